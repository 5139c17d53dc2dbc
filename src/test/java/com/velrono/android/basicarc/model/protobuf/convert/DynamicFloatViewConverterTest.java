/*
 * Checks DynamicFloatViewConverter, which maps a float view from either a protobuf FloatViewData
 * or a Gson-parsed DynamicFloatViewBean into one DynamicFloatViewData. Numeric gravity values
 * become android Gravity constants per axis, nested messages become beans, and animation steps
 * carry from and to alpha along with their durations. Parts absent from the source stay null, and
 * a null message gives null.
 */
package com.velrono.android.basicarc.model.protobuf.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.Gravity;

import com.google.gson.Gson;
import com.velrono.android.basicarc.model.bean.dui.DynamicFloatViewBean;
import com.velrono.android.basicarc.model.bean.dui.DynamicFloatViewData;
import com.velrono.android.basicarc.model.bean.dui.FloatViewAnimation;
import com.velrono.protobuf.common.vo.MarginBFVO;
import com.velrono.protobuf.common.vo.Point;
import com.velrono.protobuf.common.vo.Size;
import com.velrono.protobuf.common.vo.TimeBFVO;
import com.velrono.protobuf.dui.vo.DynamicAnchorAnimation;
import com.velrono.protobuf.dui.vo.DynamicAnimAlpha;
import com.velrono.protobuf.dui.vo.DynamicAnimation;
import com.velrono.protobuf.dui.vo.DynamicItem;
import com.velrono.protobuf.dui.vo.FloatViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DynamicFloatViewConverterTest {

    @Test
    public void floatViewFromProtobufBytes() throws Exception {
        FloatViewData pb = FloatViewData.newBuilder()
                .setItem(DynamicItem.newBuilder().setId("f1").setTemplateId(30).setKey("k"))
                .setReferenceSize(Size.newBuilder().setWidth(375).setHeight(667))
                .setXGravityValue(2).setYGravityValue(1)
                .setTimeInfo(TimeBFVO.newBuilder().setStartTime(100).setEndTime(200))
                .setOffset(Point.newBuilder().setX(-10).setY(20))
                .setForbidDrag(1).setSnapMargin(MarginBFVO.newBuilder().setLeft(8).setBottom(16))
                .setUpdateTime("1700000000").addCatIds("3").addCatKeys("home").setResetPosition(true)
                .setAnimation(com.velrono.protobuf.dui.vo.FloatViewAnimation.newBuilder()
                        .setEnter(DynamicAnchorAnimation.newBuilder().setAnchor("right")
                                .addAnimations(DynamicAnimation.newBuilder().setDuration(0.3f)
                                        .setAlpha(DynamicAnimAlpha.newBuilder().setToAlpha(1)))
                                .addAnimations(DynamicAnimation.newBuilder().setDuration(1))))
                .build();

        // Converts a message parsed back from bytes, as received data would be.
        DynamicFloatViewData data = DynamicFloatViewConverter.convert(FloatViewData.parseFrom(pb.toByteArray()));

        assertEquals("f1", data.getItem().getId());
        assertEquals(30, data.getItem().getTemplateId());
        assertEquals(375f, data.getReferenceSize().getWidth(), 0f);
        assertEquals(Gravity.RIGHT, data.getXGravity());
        assertEquals(Gravity.CENTER_VERTICAL, data.getYGravity());
        assertEquals(200L, data.getTimeInfo().getEndTime());
        assertEquals(-10f, data.getOffset().getX(), 0f);
        assertEquals(1, data.getForbidDrag());
        assertEquals(16f, data.getSnapMargin().getBottom(), 0f);
        assertEquals("1700000000", data.getUpdateTime());
        assertEquals(Arrays.asList("3"), data.getCatIds());
        assertEquals(Arrays.asList("home"), data.getCatKeys());
        assertEquals(true, data.isResetPosition());
        FloatViewAnimation.AnchorAnimation enter = data.getAnimation().getEnter();
        assertEquals("right", enter.getAnchor());
        // With only toAlpha set, fromAlpha is expected to be 0, so the first step fades in from
        // transparent.
        assertEquals(0f, enter.getSteps().get(0).getFromAlpha(), 0f);
        assertEquals(0.3f, enter.getSteps().get(0).getDuration(), 0f);
        assertEquals(1f, enter.getSteps().get(1).getFromAlpha(), 0f); // no fade: stays opaque
        // No exit animation was set, so exit stays null while enter is filled.
        assertNull(data.getAnimation().getExit());
    }

    @Test
    public void absentPartsKeepDefaultsAndUnknownGravityIsStart() {
        DynamicFloatViewData data = DynamicFloatViewConverter.convert(
                FloatViewData.newBuilder().setXGravityValue(7).setYGravityValue(-1).build());

        // 7 and -1 are not known codes, so both axes fall back to their start edge, LEFT and TOP.
        assertEquals(Gravity.LEFT, data.getXGravity());
        assertEquals(Gravity.TOP, data.getYGravity());
        // An empty message leaves every nested part and the update time null instead of default
        // objects.
        assertNull(data.getItem());
        assertNull(data.getReferenceSize());
        assertNull(data.getOffset());
        assertNull(data.getTimeInfo());
        assertNull(data.getSnapMargin());
        assertNull(data.getUpdateTime());
        assertNull(data.getAnimation());
        // The cast picks the protobuf overload, whose null input returns null.
        assertNull(DynamicFloatViewConverter.convert((FloatViewData) null));
    }

    @Test
    public void floatViewFromJson() {
        // The JSON gives alpha as both from and to values, and only an exit animation.
        DynamicFloatViewBean bean = new Gson().fromJson("{\"xGravity\":1,\"yGravity\":2,"
                + "\"item\":{\"id\":\"f2\",\"templateId\":31},\"offset\":{\"x\":4,\"y\":5},"
                + "\"timeInfo\":{\"startTime\":1,\"endTime\":2},\"updateTime\":\"9\",\"resetPosition\":true,"
                + "\"animation\":{\"exit\":{\"anchor\":\"left\",\"animations\":"
                + "[{\"duration\":0.5,\"alpha\":{\"fromAlpha\":1,\"toAlpha\":0}}]}}}", DynamicFloatViewBean.class);

        DynamicFloatViewData data = DynamicFloatViewConverter.convert(bean);

        assertEquals(Gravity.CENTER_HORIZONTAL, data.getXGravity());
        assertEquals(Gravity.BOTTOM, data.getYGravity());
        assertEquals("f2", data.getItem().getId());
        assertEquals(31, data.getItem().getTemplateId());
        assertEquals(5f, data.getOffset().getY(), 0f);
        assertEquals(2L, data.getTimeInfo().getEndTime());
        assertEquals(true, data.isResetPosition());
        assertNull(data.getAnimation().getEnter());
        assertEquals("left", data.getAnimation().getExit().getAnchor());
        // The exit step's toAlpha of 0 is carried through, so it fades out.
        assertEquals(0f, data.getAnimation().getExit().getSteps().get(0).getToAlpha(), 0f);
    }
}
