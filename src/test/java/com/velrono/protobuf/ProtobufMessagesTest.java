/*
 * Exercises the protobuf message classes. Their embedded descriptors must load and report
 * packages, type counts and field types. Messages built with builders must survive toByteArray and
 * parseFrom as equal messages. Repeated enum fields must keep numbers that have no constant, and
 * parsing must reject a string field that is not valid UTF-8. Setters called on a parsed message
 * object must change its bytes, hash and size, while the shared default instance refuses any
 * change.
 */
package com.velrono.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.InvalidProtocolBufferException;
import com.velrono.protobuf.common.vo.EventActionBFVO;
import com.velrono.protobuf.common.vo.Gravity;
import com.velrono.protobuf.dui.vo.DynamicUIMsg;
import com.velrono.protobuf.dui.vo.FloatViewData;
import com.velrono.protobuf.tact.vo.LayoutData;
import com.velrono.protobuf.tact.vo.LayoutResponseData;
import com.velrono.protobuf.tact.vo.LayoutResponseMsg;
import com.velrono.protobuf.tact.vo.ProductGroupListBFVO;
import com.velrono.protobuf.tact.vo.TactLayoutResponseMsg;
import com.velrono.protobuf.template.vo.BackgroundInfo;
import com.velrono.protobuf.template.vo.ImageInfo;
import com.velrono.protobuf.template.vo.ParentAlignment;
import com.velrono.protobuf.template.vo.Size;
import com.velrono.protobuf.template.vo.SlideIndicator;

import org.junit.Test;

/**
 * The first commit's generated classes load their embedded descriptors and round-trip bytes.
 */
public class ProtobufMessagesTest {

    @Test
    public void embeddedDescriptorsLoadAndNameTheVelronoPackages() {
        assertEquals("com.velrono.protobuf.dui.vo", DynamicUIMsg.getDescriptor().getPackage());
        // The dui.vo descriptor declares seven message types.
        assertEquals(7, DynamicUIMsg.getDescriptor().getMessageTypes().size());
        // The field whose type name was left half renamed across two literals.
        assertEquals("com.velrono.protobuf.common.TimeBFVO", FloatViewData.getDescriptor()
                .findFieldByName("timeInfo").getMessageType().getFullName());
        assertEquals("com.velrono.protobuf.tact.vo", TactLayoutResponseMsg.getDescriptor().getPackage());
        // The tact.vo descriptor declares 18 types.
        assertEquals(18, TactLayoutResponseMsg.getDescriptor().getMessageTypes().size());
        // animGroup resolves to a type in the same package, so references between types are linked
        // when the descriptor loads.
        assertEquals("com.velrono.protobuf.tact.vo.LayoutAnimationGroup", LayoutData.getDescriptor()
                .findFieldByName("animGroup").getMessageType().getFullName());
    }

    @Test
    public void layoutResponseRoundTrips() throws Exception {
        // Nested builders are passed without build(); the setters accept builders.
        LayoutResponseMsg msg = LayoutResponseMsg.newBuilder().setStatus("1").setInfo("ok")
                .setData(LayoutResponseData.newBuilder().setLayout(LayoutData.newBuilder()
                        .setUpdateTime("42")
                        .addFloatViewDatas(FloatViewData.newBuilder().setYGravity(Gravity.GravityEnd)
                                .addCatIds("7"))))
                .build();
        LayoutResponseMsg parsed = LayoutResponseMsg.parseFrom(msg.toByteArray());
        assertEquals(msg, parsed);
        // The GravityEnd value inside a repeated nested message is read back.
        assertEquals(Gravity.GravityEnd, parsed.getData().getLayout().getFloatViewDatas(0).getYGravity());
    }

    @Test
    public void slideIndicatorRoundTripsAndKeepsUnknownAlignments() throws Exception {
        // The repeated alignment gets one known constant and one raw number, 9, that has no
        // constant.
        SlideIndicator indicator = SlideIndicator.newBuilder()
                .addParentAlignment(ParentAlignment.ParentAlignmentNone).addParentAlignmentValue(9)
                .setSize(Size.newBuilder().setWidth(6).setHeight(4)).setSpace(3.5f)
                .setSelectBackgroundInfo(BackgroundInfo.newBuilder()
                        .setImage(ImageInfo.newBuilder().setUrl("http://127.0.0.1/dot.png")))
                .build();
        SlideIndicator parsed = SlideIndicator.parseFrom(indicator.toByteArray());
        assertEquals(indicator, parsed);
        // The raw getter keeps 9 while the typed getter answers UNRECOGNIZED, as open enums keep
        // unknown values through parsing.
        assertEquals(9, parsed.getParentAlignmentValue(1));
        assertEquals(ParentAlignment.UNRECOGNIZED, parsed.getParentAlignment(1));
        // A zero delta is enough because 6 is exact as a float.
        assertEquals(6f, parsed.getSize().getWidth(), 0f);
        assertEquals("http://127.0.0.1/dot.png", parsed.getSelectBackgroundInfo().getImage().getUrl());
        // selectSize was never set, so it is still absent after parsing.
        assertEquals(false, parsed.hasSelectSize());
    }

    @Test
    public void productGroupListRoundTripsAndRejectsBrokenUtf8() throws Exception {
        // Default instances added to the repeated fields still count, one each, after parsing.
        ProductGroupListBFVO group = ProductGroupListBFVO.newBuilder().setId("g1").setCd("c")
                .setPartial(1).setTemplateId(12).setIsFullSpan(1)
                .addDlData(com.velrono.protobuf.template.vo.LayoutData.getDefaultInstance())
                .addEventActionList(EventActionBFVO.getDefaultInstance())
                .build();
        ProductGroupListBFVO parsed = ProductGroupListBFVO.parseFrom(group.toByteArray());
        assertEquals(group, parsed);
        assertEquals(1, parsed.getDlDataCount());
        assertEquals(1, parsed.getEventActionListCount());

        byte[] badId = {10, 1, (byte) 0xff}; // field 1, one byte that is no UTF-8
        // Parsing checks the id string's UTF-8 and throws instead of keeping the byte.
        assertThrows(InvalidProtocolBufferException.class, () -> ProductGroupListBFVO.parseFrom(badId));
    }

    @Test
    public void messageSettersChangeTheMessageItsSizeAndHashButNeverTheDefault() throws Exception {
        com.velrono.protobuf.template.vo.LayoutData data = com.velrono.protobuf.template.vo.LayoutData.getDefaultInstance();
        // The group is parsed from bytes, so the setters below are called on a message object, not
        // on a builder.
        ProductGroupListBFVO group = ProductGroupListBFVO.parseFrom(
                ProductGroupListBFVO.newBuilder().addDlData(data).build().toByteArray());
        // Hash and size are taken before any change so that the later checks can show that neither
        // value is stale.
        int hash = group.hashCode();
        int size = group.getSerializedSize();
        group.setPartial(5);
        group.addDlData(data);
        group.addEventActionList(EventActionBFVO.getDefaultInstance());
        // Reading the bytes back shows that all three changes were serialised.
        ProductGroupListBFVO read = ProductGroupListBFVO.parseFrom(group.toByteArray());
        assertEquals(5, read.getPartial());
        assertEquals(2, read.getDlDataCount());
        assertEquals(1, read.getEventActionListCount());
        // After the changes, the hash agrees with a freshly parsed copy and differs from the one
        // taken before.
        assertEquals(read.hashCode(), group.hashCode());
        assertNotEquals(hash, group.hashCode());
        assertNotEquals(size, group.getSerializedSize());

        // The shared default instance throws on a setter, and its id stays empty.
        assertThrows(UnsupportedOperationException.class, () -> ProductGroupListBFVO.getDefaultInstance().setId("x"));
        assertEquals("", ProductGroupListBFVO.getDefaultInstance().getId());
    }
}
