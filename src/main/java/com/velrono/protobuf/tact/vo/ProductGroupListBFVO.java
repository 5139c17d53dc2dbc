/*
 * Holds one protobuf message with two strings, four int32 values and two repeated nested-message
 * lists, and converts it to and from the binary wire format. Bytes enter through the static
 * parseFrom methods, which hand them to PARSER, whose parsing constructor reads tag by tag into
 * the fields; writeTo and getSerializedSize walk the same fields in field-number order to produce
 * bytes. The nested Builder collects values, and buildPartial copies them into a new instance,
 * handing over list objects that it first wraps as read-only. Instances can also be changed in
 * place through void setters, each of which first calls beforeChange so the memoized size and hash
 * are recomputed and DEFAULT_INSTANCE stays empty.
 */
package com.velrono.protobuf.tact.vo;

import com.velrono.protobuf.common.vo.EventActionBFVO;
import com.velrono.protobuf.common.vo.EventActionBFVOOrBuilder;
import com.velrono.protobuf.template.vo.LayoutData;
import com.velrono.protobuf.template.vo.LayoutDataOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Proto3 message. Fields 1 and 4 are strings; 2, 3, 5 and 6 are int32; 7 is a repeated LayoutData
 * and 8 a repeated EventActionBFVO. Instances come from the Builder or the parser. The setters on
 * this class return nothing and change this instance directly; the shared default instance
 * refuses them.
 */
public final class ProductGroupListBFVO extends
        GeneratedMessageV3 implements
        ProductGroupListBFVOOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial: the base constructor takes the builder's unknown fields, and
     * buildPartial then assigns each field of the new instance directly.
     */
    private ProductGroupListBFVO(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to its proto3 default: empty strings, zeros and the shared immutable empty
     * list. DEFAULT_INSTANCE and the start of every parse come from here, so
     * getDefaultInstance().getId() and getCd() return empty strings, which clearId and clearCd
     * rely on.
     */
    private ProductGroupListBFVO() {
        id_ = "";
        partial_ = 0;
        type_ = 0;
        cd_ = "";
        templateId_ = 0;
        isFullSpan_ = 0;
        dlData_ = Collections.emptyList();
        eventActionList_ = Collections.emptyList();
    }

    /**
     * Returns the set filled at the end of parsing or taken from the builder; fields whose numbers
     * this class does not know are kept here and written back out by writeTo.
     */
    @java.lang.Override public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    /**
     * Parsing constructor, reached through PARSER. Each tag packs the field number and wire type
     * as (number << 3) | type, so 10 is field 1 length-delimited and 16 is field 2 varint. A
     * scalar seen twice keeps its last value, while repeated entries are appended in the order
     * read.
     */
    private ProductGroupListBFVO(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults, so fields absent from the input keep their proto3 default
        // values.
        this();
        // A null registry is refused before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x40 records that dlData_ has been swapped for a fresh ArrayList during this parse,
        // and 0x80 the same for eventActionList_; the finally block uses them to freeze only lists
        // created here and leaves the shared empty list alone.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unknown field numbers, or known numbers with an unexpected wire type, are
                    // kept in unknownFields so they survive a re-serialization; a false result
                    // stops the loop just as the end of input would.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2; the bytes must be valid UTF-8 or
                    // readStringRequireUtf8 throws InvalidProtocolBufferException.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        id_ = s;
                        break;
                    }
                    // Tag 16 is field 2 as a varint; a negative int32 arrives as a ten-byte varint
                    // and reads back to the same int.
                    case 16: {

                        partial_ = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24: {

                        type_ = input.readInt32();
                        break;
                    }
                    // Tag 34 is field 4, a length-delimited UTF-8 string checked the same way as
                    // field 1.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        cd_ = s;
                        break;
                    }
                    // Tag 40 is field 5 as a varint.
                    case 40: {

                        templateId_ = input.readInt32();
                        break;
                    }
                    // Tag 48 is field 6 as a varint.
                    case 48: {

                        isFullSpan_ = input.readInt32();
                        break;
                    }
                    // Tag 58 is field 7. The first entry replaces the shared empty list with a new
                    // ArrayList and sets bit 0x40; later entries only append. Example: three
                    // field-7 records anywhere in the input give a three-element list in wire
                    // order.
                    case 58: {
                        if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                            dlData_ = new ArrayList<LayoutData>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        dlData_.add(
                                input.readMessage(LayoutData.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 66 is field 8, collected exactly as field 7 but under bit 0x80.
                    case 66: {
                        if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                            eventActionList_ = new ArrayList<EventActionBFVO>();
                            mutable_bitField0_ |= 0x00000080;
                        }
                        eventActionList_.add(
                                input.readMessage(EventActionBFVO.parser(), extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the half-filled message to the error so callers such as Builder.mergeFrom
            // can still take what was read before it.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other IOException from the stream is wrapped, so this constructor only ever
            // throws InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partially read message exposes only
            // read-only lists.
            if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                dlData_ = Collections.unmodifiableList(dlData_);
            }
            if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                eventActionList_ = Collections.unmodifiableList(eventActionList_);
            }
            // Built last so the set holds every unknown field seen up to the stop or the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Descriptor used for reflection, held by TactProductMsg; Builder.getDescriptor returns the
     * same object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return TactProductMsg.internal_static_com_velrono_protobuf_tact_vo_ProductGroupListBFVO_descriptor;
    }

    /**
     * Binds reflective field access to this class and Builder; ensureFieldAccessorsInitialized
     * prepares the table on first use.
     */
    @java.lang.Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return TactProductMsg.internal_static_com_velrono_protobuf_tact_vo_ProductGroupListBFVO_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProductGroupListBFVO.class, Builder.class);
    }

    /**
     * Runs before each change that the setters below make. The shared default instance is never
     * changed, and the memoized size and hash are dropped, so both are computed again.
     */
    private void beforeChange() {
        if (this == DEFAULT_INSTANCE) {
            throw new UnsupportedOperationException("The default instance cannot be changed");
        }
        memoizedSize = -1;
        memoizedHashCode = 0;
    }

    /**
     * A change to field 7 works on a fresh copy. The old list may be the shared empty list, a
     * parsed read-only list, or a list that a builder or another message also holds.
     */
    private void ensureDlDataIsMutable() {
        beforeChange();
        dlData_ = new ArrayList<LayoutData>(dlData_);
    }

    /**
     * The same copy before a change to field 8.
     */
    private void ensureEventActionListIsMutable() {
        beforeChange();
        eventActionList_ = new ArrayList<EventActionBFVO>(eventActionList_);
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire; getId and getIdBytes swap it
     * to whichever form was last asked for, and volatile makes that swap visible to other threads.
     */
    private volatile Object id_;

    /**
     * Decodes cached bytes to a String on the first call and stores it back in id_, so later calls
     * return that String without decoding again.
     */
    public String getId() {
        Object ref = id_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            id_ = s;
            return s;
        }
    }

    /**
     * The reverse of getId: encodes a String once as UTF-8 and caches the ByteString. writeTo and
     * getSerializedSize call this, so after the first serialization id_ holds bytes until getId is
     * called again.
     */
    public ByteString
    getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            id_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Changes this instance in place; null is rejected before beforeChange, so a refused call
     * leaves the memoized size and hash as they were.
     */
    public void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        beforeChange();
        id_ = value;
    }

    /**
     * Resets to the default instance's value, the empty string, which writeTo then leaves out.
     */
    public void clearId() {
        beforeChange();
        id_ = getDefaultInstance().getId();
    }

    /**
     * The UTF-8 check runs before beforeChange, so bytes that fail it change nothing.
     */
    public void setIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        beforeChange();
        id_ = value;
    }

    public static final int PARTIAL_FIELD_NUMBER = 2;
    private int partial_;

    public int getPartial() {
        return partial_;
    }

    /**
     * Any int is accepted; zero is the default and is left out of the wire form.
     */
    public void setPartial(int value) {
        beforeChange();
        partial_ = value;
    }

    public void clearPartial() {
        beforeChange();
        partial_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;

    public int getType() {
        return type_;
    }

    public void setType(int value) {
        beforeChange();
        type_ = value;
    }

    public void clearType() {
        beforeChange();
        type_ = 0;
    }

    public static final int CD_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString holder as id_, for field 4.
     */
    private volatile Object cd_;

    /**
     * Same lazy decode and caching as getId.
     */
    public String getCd() {
        Object ref = cd_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            cd_ = s;
            return s;
        }
    }

    /**
     * Same lazy encode and caching as getIdBytes; writeTo and getSerializedSize call it.
     */
    public ByteString
    getCdBytes() {
        Object ref = cd_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            cd_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same null check followed by an in-place change as setId.
     */
    public void setCd(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        beforeChange();
        cd_ = value;
    }

    /**
     * Back to the empty string of the default instance.
     */
    public void clearCd() {
        beforeChange();
        cd_ = getDefaultInstance().getCd();
    }

    /**
     * Same UTF-8 check before the change as setIdBytes.
     */
    public void setCdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        beforeChange();
        cd_ = value;
    }

    public static final int TEMPLATEID_FIELD_NUMBER = 5;
    private int templateId_;

    public int getTemplateId() {
        return templateId_;
    }

    /**
     * Zero is the default and is not serialized.
     */
    public void setTemplateId(int value) {
        beforeChange();
        templateId_ = value;
    }

    public void clearTemplateId() {
        beforeChange();
        templateId_ = 0;
    }

    public static final int ISFULLSPAN_FIELD_NUMBER = 6;
    private int isFullSpan_;

    public int getIsFullSpan() {
        return isFullSpan_;
    }

    /**
     * Zero is the default and is not serialized.
     */
    public void setIsFullSpan(int value) {
        beforeChange();
        isFullSpan_ = value;
    }

    public void clearIsFullSpan() {
        beforeChange();
        isFullSpan_ = 0;
    }

    public static final int DLDATA_FIELD_NUMBER = 7;
    /**
     * Holds one of Collections.emptyList(), a read-only list from parsing or buildPartial, or a
     * private ArrayList made by ensureDlDataIsMutable.
     */
    private List<LayoutData> dlData_;

    /**
     * Returns the field itself rather than a copy; when it came from parsing or a builder it is
     * read-only, so callers change it only through the methods below.
     */
    public List<LayoutData> getDlDataList() {
        return dlData_;
    }

    /**
     * The same list, typed as its read-only interface.
     */
    public List<? extends LayoutDataOrBuilder>
    getDlDataOrBuilderList() {
        return dlData_;
    }

    public int getDlDataCount() {
        return dlData_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
     */
    public LayoutData getDlData(int index) {
        return dlData_.get(index);
    }

    /**
     * Null is rejected before the copy, and the index must be within the current size. Each call
     * copies the whole list first, so replacing one item in a list of n elements costs n element
     * copies.
     */
    public void setDlData(
            int index, LayoutData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDlDataIsMutable();
        dlData_.set(index, value);

    }

    /**
     * The builder is built at this call; later edits to that builder do not reach this list.
     */
    public void setDlData(
            int index, LayoutData.Builder builderForValue) {
        ensureDlDataIsMutable();
        dlData_.set(index, builderForValue.build());

    }

    /**
     * Appends to a fresh copy. Adding three items one at a time copies lists of 0, 1 and 2
     * elements along the way.
     */
    public void addDlData(LayoutData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDlDataIsMutable();
        dlData_.add(value);

    }

    /**
     * Inserts at index and shifts later items up; an index equal to the size appends.
     */
    public void addDlData(
            int index, LayoutData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDlDataIsMutable();
        dlData_.add(index, value);

    }

    /**
     * Builds the given builder and appends the resulting message.
     */
    public void addDlData(
            LayoutData.Builder builderForValue) {
        ensureDlDataIsMutable();
        dlData_.add(builderForValue.build());

    }

    /**
     * Builds the given builder, then inserts the message at index.
     */
    public void addDlData(
            int index, LayoutData.Builder builderForValue) {
        ensureDlDataIsMutable();
        dlData_.add(index, builderForValue.build());

    }

    /**
     * Copies the list once, then appends each value in iteration order.
     */
    public void addAllDlData(
            Iterable<? extends LayoutData> values) {
        ensureDlDataIsMutable();
        AbstractMessageLite.addAll(
                values, dlData_);

    }

    /**
     * Swaps in the shared empty list instead of clearing in place, since the old list may be
     * read-only or held elsewhere.
     */
    public void clearDlData() {
        beforeChange();
        dlData_ = Collections.emptyList();

    }

    /**
     * Removes from a fresh copy; later items shift down by one.
     */
    public void removeDlData(int index) {
        ensureDlDataIsMutable();
        dlData_.remove(index);

    }

    /**
     * A LayoutData is its own OrBuilder, so the stored message is returned as is.
     */
    public LayoutDataOrBuilder getDlDataOrBuilder(
            int index) {
        return dlData_.get(index);
    }

    public static final int EVENTACTIONLIST_FIELD_NUMBER = 8;
    /**
     * Same three possible states as dlData_, for field 8.
     */
    private List<EventActionBFVO> eventActionList_;

    /**
     * Returns the stored list itself; it is read-only when it came from parsing or a builder.
     */
    public List<EventActionBFVO> getEventActionListList() {
        return eventActionList_;
    }

    public List<? extends EventActionBFVOOrBuilder>
    getEventActionListOrBuilderList() {
        return eventActionList_;
    }

    public int getEventActionListCount() {
        return eventActionList_.size();
    }

    public EventActionBFVO getEventActionList(int index) {
        return eventActionList_.get(index);
    }

    /**
     * Same rules as setDlData: null rejected, the whole list copied, index within range.
     */
    public void setEventActionList(
            int index, EventActionBFVO value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventActionListIsMutable();
        eventActionList_.set(index, value);

    }

    /**
     * The builder is built at this call, then replaces the item at index in a fresh copy.
     */
    public void setEventActionList(
            int index, EventActionBFVO.Builder builderForValue) {
        ensureEventActionListIsMutable();
        eventActionList_.set(index, builderForValue.build());

    }

    /**
     * Appends to a fresh copy, at the same per-call copying cost as addDlData.
     */
    public void addEventActionList(EventActionBFVO value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventActionListIsMutable();
        eventActionList_.add(value);

    }

    /**
     * Inserts at index in a fresh copy; an index equal to the size appends.
     */
    public void addEventActionList(
            int index, EventActionBFVO value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventActionListIsMutable();
        eventActionList_.add(index, value);

    }

    public void addEventActionList(
            EventActionBFVO.Builder builderForValue) {
        ensureEventActionListIsMutable();
        eventActionList_.add(builderForValue.build());

    }

    public void addEventActionList(
            int index, EventActionBFVO.Builder builderForValue) {
        ensureEventActionListIsMutable();
        eventActionList_.add(index, builderForValue.build());

    }

    /**
     * Copies the list once, then appends each value in iteration order.
     */
    public void addAllEventActionList(
            Iterable<? extends EventActionBFVO> values) {
        ensureEventActionListIsMutable();
        AbstractMessageLite.addAll(
                values, eventActionList_);

    }

    /**
     * Swaps in the shared empty list rather than clearing a list that may be read-only.
     */
    public void clearEventActionList() {
        beforeChange();
        eventActionList_ = Collections.emptyList();

    }

    /**
     * Removes from a fresh copy; later items shift down.
     */
    public void removeEventActionList(int index) {
        ensureEventActionListIsMutable();
        eventActionList_.remove(index);

    }

    public EventActionBFVOOrBuilder getEventActionListOrBuilder(
            int index) {
        return eventActionList_.get(index);
    }

    /**
     * Memo for isInitialized: -1 means not yet checked, 1 means the check passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field of this message is required, so the first call records 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order, skipping any empty string and any zero int, then
     * appends the kept unknown fields. Example: id "a" and partial 5 with all else default writes
     * tag 10, length 1 and the byte for "a", then tag 16 and the value 5.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // getIdBytes leaves the encoded bytes in id_, so writeString writes them without encoding
        // the String a second time.
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, id_);
        }
        if (partial_ != 0) {
            output.writeInt32(2, partial_);
        }
        if (type_ != 0) {
            output.writeInt32(3, type_);
        }
        if (!getCdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, cd_);
        }
        if (templateId_ != 0) {
            output.writeInt32(5, templateId_);
        }
        if (isFullSpan_ != 0) {
            output.writeInt32(6, isFullSpan_);
        }
        // Each list entry becomes its own field-7 record with a length prefix; an empty list
        // writes nothing.
        for (int i = 0; i < dlData_.size(); i++) {
            output.writeMessage(7, dlData_.get(i));
        }
        for (int i = 0; i < eventActionList_.size(); i++) {
            output.writeMessage(8, eventActionList_.get(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Must count exactly what writeTo writes, under the same skip conditions, because this size
     * becomes the length prefix when the message is nested or written delimited.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not yet computed; the cached value stays valid until a message-class setter
        // clears it through beforeChange.
        if (size != -1) return size;

        size = 0;
        if (!getIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, id_);
        }
        if (partial_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, partial_);
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        if (!getCdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, cd_);
        }
        if (templateId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, templateId_);
        }
        if (isFullSpan_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, isFullSpan_);
        }
        for (int i = 0; i < dlData_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(7, dlData_.get(i));
        }
        for (int i = 0; i < eventActionList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(8, eventActionList_.get(i));
        }
        // Unknown fields count toward the size just as writeTo writes them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field: strings by decoded text, ints by value, lists element by element in
     * order, and unknown fields too.
     */
    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Another Message type goes to the base class's reflective comparison.
        if (!(obj instanceof ProductGroupListBFVO)) {
            return super.equals(obj);
        }
        ProductGroupListBFVO other = (ProductGroupListBFVO) obj;

        boolean result = true;
        // getId decodes cached bytes on both sides, so one side holding a String and the other a
        // ByteString still compare equal.
        result = result && getId()
                .equals(other.getId());
        result = result && (getPartial()
                == other.getPartial());
        result = result && (getType()
                == other.getType());
        result = result && getCd()
                .equals(other.getCd());
        result = result && (getTemplateId()
                == other.getTemplateId());
        result = result && (getIsFullSpan()
                == other.getIsFullSpan());
        result = result && getDlDataList()
                .equals(other.getDlDataList());
        result = result && getEventActionListList()
                .equals(other.getEventActionListList());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @java.lang.Override
    public int hashCode() {
        // Zero doubles as the not-yet-computed marker, so a hash that really is zero is computed
        // again on each call; beforeChange also resets it to zero.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number with its value, using fixed multipliers
        // so the same values in different fields give different hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId().hashCode();
        hash = (37 * hash) + PARTIAL_FIELD_NUMBER;
        hash = (53 * hash) + getPartial();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        hash = (37 * hash) + CD_FIELD_NUMBER;
        hash = (53 * hash) + getCd().hashCode();
        hash = (37 * hash) + TEMPLATEID_FIELD_NUMBER;
        hash = (53 * hash) + getTemplateId();
        hash = (37 * hash) + ISFULLSPAN_FIELD_NUMBER;
        hash = (53 * hash) + getIsFullSpan();
        // Lists are mixed in only when non-empty, matching writeTo, which writes nothing for an
        // empty list.
        if (getDlDataCount() > 0) {
            hash = (37 * hash) + DLDATA_FIELD_NUMBER;
            hash = (53 * hash) + getDlDataList().hashCode();
        }
        if (getEventActionListCount() > 0) {
            hash = (37 * hash) + EVENTACTIONLIST_FIELD_NUMBER;
            hash = (53 * hash) + getEventActionListList().hashCode();
        }
        // Unknown fields are mixed in last, so they affect the hash just as they affect equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom routes through PARSER, which runs the parsing constructor; these in-memory
     * forms throw InvalidProtocolBufferException on malformed bytes.
     */
    public static ProductGroupListBFVO parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProductGroupListBFVO parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProductGroupListBFVO parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProductGroupListBFVO parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProductGroupListBFVO parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ProductGroupListBFVO parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException so a read failure surfaces as the stream's
     * own IOException instead of a wrapped one.
     */
    public static ProductGroupListBFVO parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProductGroupListBFVO parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes, so several messages can follow
     * one another on one stream.
     */
    public static ProductGroupListBFVO parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ProductGroupListBFVO parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the current position of an already open CodedInputStream.
     */
    public static ProductGroupListBFVO parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProductGroupListBFVO parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance has nothing to copy, so toBuilder hands back an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype; prototype fields at their default leave the builder's
     * defaults in place.
     */
    public static Builder newBuilder(ProductGroupListBFVO prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A non-default instance is copied through mergeFrom, which takes non-default scalars and
     * adopts or appends list entries.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder nested under a parent builder, which its onChanged calls then notify.
     */
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    
    /**
     * Mutable collector for the same fields. Each repeated field is held either as a plain list
     * such as dlData_ or, once a nested builder is requested, by a RepeatedFieldBuilderV3 such as
     * dlDataBuilder_, and not both: the field builder takes over the list and the list field is
     * set to null.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ProductGroupListBFVOOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TactProductMsg.internal_static_com_velrono_protobuf_tact_vo_ProductGroupListBFVO_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TactProductMsg.internal_static_com_velrono_protobuf_tact_vo_ProductGroupListBFVO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ProductGroupListBFVO.class, Builder.class);
        }

        // Construct using com.velrono.protobuf.tact.vo.ProductGroupListBFVO.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * super keeps the parent that onChanged reports changes to.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the library flag alwaysUseFieldBuilders is set, both repeated fields switch to
         * field-builder mode right away instead of on first need.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getDlDataFieldBuilder();
                getEventActionListFieldBuilder();
            }
        }
        /**
         * Resets every field to its default. A plain-mode list is replaced by the shared empty
         * list with its owned bit cleared; a list held by a field builder is cleared inside that
         * builder, which stays in use.
         */
        public Builder clear() {
            super.clear();
            id_ = "";

            partial_ = 0;

            type_ = 0;

            cd_ = "";

            templateId_ = 0;

            isFullSpan_ = 0;

            if (dlDataBuilder_ == null) {
                dlData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
            } else {
                dlDataBuilder_.clear();
            }
            if (eventActionListBuilder_ == null) {
                eventActionList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
            } else {
                eventActionListBuilder_.clear();
            }
            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return TactProductMsg.internal_static_com_velrono_protobuf_tact_vo_ProductGroupListBFVO_descriptor;
        }

        public ProductGroupListBFVO getDefaultInstanceForType() {
            return ProductGroupListBFVO.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus the initialization check; with no required fields that check
         * passes here.
         */
        public ProductGroupListBFVO build() {
            ProductGroupListBFVO result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies scalars directly and hands the lists to the new message. A list this builder owns
         * is wrapped read-only and its bit cleared, so message and builder share one frozen list
         * and the builder's next change copies it first. Example: add two items, build, add a
         * third, and the built message still has two.
         */
        public ProductGroupListBFVO buildPartial() {
            ProductGroupListBFVO result = new ProductGroupListBFVO(this);
            int from_bitField0_ = bitField0_;
            result.id_ = id_;
            result.partial_ = partial_;
            result.type_ = type_;
            result.cd_ = cd_;
            result.templateId_ = templateId_;
            result.isFullSpan_ = isFullSpan_;
            if (dlDataBuilder_ == null) {
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    dlData_ = Collections.unmodifiableList(dlData_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.dlData_ = dlData_;
            } else {
                result.dlData_ = dlDataBuilder_.build();
            }
            if (eventActionListBuilder_ == null) {
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    eventActionList_ = Collections.unmodifiableList(eventActionList_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.eventActionList_ = eventActionList_;
            } else {
                result.eventActionList_ = eventActionListBuilder_.build();
            }
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }
        /**
         * Reflective edits go through the base class and the field accessor table; these overrides
         * only narrow the return type to Builder.
         */
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        /**
         * Uses the typed merge when given this message type; any other Message is merged
         * reflectively by the base class.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ProductGroupListBFVO) {
                return mergeFrom((ProductGroupListBFVO)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: a scalar from other overwrites this builder's value only when non-default,
         * so a merge cannot reset a field to zero or empty. Example: this has partial 3, other has
         * partial 0 and type 2, and the result has partial 3 and type 2. List entries of other
         * follow ours.
         */
        public Builder mergeFrom(ProductGroupListBFVO other) {
            // Merging the default instance would change nothing, so it returns early without
            // onChanged.
            if (other == ProductGroupListBFVO.getDefaultInstance()) return this;
            if (!other.getId().isEmpty()) {
                // Copies the raw object, String or ByteString, so nothing is decoded here.
                id_ = other.id_;
                onChanged();
            }
            if (other.getPartial() != 0) {
                // The Builder's own setter, which also calls onChanged.
                setPartial(other.getPartial());
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
            if (!other.getCd().isEmpty()) {
                cd_ = other.cd_;
                onChanged();
            }
            if (other.getTemplateId() != 0) {
                setTemplateId(other.getTemplateId());
            }
            if (other.getIsFullSpan() != 0) {
                setIsFullSpan(other.getIsFullSpan());
            }
            // Plain-list mode. If ours is empty, other's read-only list is adopted as is and the
            // owned bit cleared, so the next change copies it; otherwise our list is made owned
            // and other's entries appended.
            if (dlDataBuilder_ == null) {
                if (!other.dlData_.isEmpty()) {
                    if (dlData_.isEmpty()) {
                        dlData_ = other.dlData_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureDlDataIsMutable();
                        dlData_.addAll(other.dlData_);
                    }
                    onChanged();
                }
            } else {
                // Field-builder mode. An empty field builder is dropped and other's list adopted,
                // returning to plain mode unless the library flag forces field builders again; a
                // non-empty one appends other's messages.
                if (!other.dlData_.isEmpty()) {
                    if (dlDataBuilder_.isEmpty()) {
                        dlDataBuilder_.dispose();
                        dlDataBuilder_ = null;
                        dlData_ = other.dlData_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                        dlDataBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getDlDataFieldBuilder() : null;
                    } else {
                        dlDataBuilder_.addAllMessages(other.dlData_);
                    }
                }
            }
            // Field 8 merges exactly as field 7, using bit 0x80.
            if (eventActionListBuilder_ == null) {
                if (!other.eventActionList_.isEmpty()) {
                    if (eventActionList_.isEmpty()) {
                        eventActionList_ = other.eventActionList_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureEventActionListIsMutable();
                        eventActionList_.addAll(other.eventActionList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.eventActionList_.isEmpty()) {
                    if (eventActionListBuilder_.isEmpty()) {
                        eventActionListBuilder_.dispose();
                        eventActionListBuilder_ = null;
                        eventActionList_ = other.eventActionList_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                        eventActionListBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getEventActionListFieldBuilder() : null;
                    } else {
                        eventActionListBuilder_.addAllMessages(other.eventActionList_);
                    }
                }
            }
            // Unknown fields are merged, then the final onChanged also covers the field-builder
            // branches, which call none of their own.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No required fields, so the builder is ready to build in any state.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message, then merges it into this builder. On a parse error the finally
         * block still merges the fields read before the error, and the error is rethrown with any
         * wrapped IOException unwrapped to the original.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            ProductGroupListBFVO parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ProductGroupListBFVO) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x40 set means dlData_ is an ArrayList this builder alone owns and may change in
         * place; 0x80 means the same for eventActionList_. A cleared bit means the list may be
         * shared or read-only and must be copied before any change.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString holder as the message's id_, starting empty.
         */
        private Object id_ = "";

        /**
         * Decodes cached bytes once and keeps the resulting String.
         */
        public String getId() {
            Object ref = id_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes a String once and keeps the ByteString.
         */
        public ByteString
        getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null, stores the value and reports the change to any parent.
         */
        public Builder setId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            id_ = value;
            onChanged();
            return this;
        }

        /**
         * Back to the empty default of the default instance.
         */
        public Builder clearId() {

            id_ = getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them.
         */
        public Builder setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            return this;
        }

        private int partial_ ;

        public int getPartial() {
            return partial_;
        }

        /**
         * Any int is stored; zero is the default and is skipped when written.
         */
        public Builder setPartial(int value) {

            partial_ = value;
            onChanged();
            return this;
        }

        public Builder clearPartial() {

            partial_ = 0;
            onChanged();
            return this;
        }

        private int type_ ;

        public int getType() {
            return type_;
        }

        public Builder setType(int value) {

            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString holder as id_, for field 4.
         */
        private Object cd_ = "";

        /**
         * Same lazy decode and caching as getId.
         */
        public String getCd() {
            Object ref = cd_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                cd_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString
        getCdBytes() {
            Object ref = cd_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cd_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same null check and change report as setId, for field 4.
         */
        public Builder setCd(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            cd_ = value;
            onChanged();
            return this;
        }

        public Builder clearCd() {

            cd_ = getDefaultInstance().getCd();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check before storing as setIdBytes.
         */
        public Builder setCdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            cd_ = value;
            onChanged();
            return this;
        }

        private int templateId_ ;

        public int getTemplateId() {
            return templateId_;
        }

        public Builder setTemplateId(int value) {

            templateId_ = value;
            onChanged();
            return this;
        }

        public Builder clearTemplateId() {

            templateId_ = 0;
            onChanged();
            return this;
        }

        private int isFullSpan_ ;

        public int getIsFullSpan() {
            return isFullSpan_;
        }

        public Builder setIsFullSpan(int value) {

            isFullSpan_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsFullSpan() {

            isFullSpan_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list and becomes null once getDlDataFieldBuilder
         * takes over.
         */
        private List<LayoutData> dlData_ =
                Collections.emptyList();
        /**
         * Copies only while the owned bit is clear, so a run of adds copies once; the
         * message-class method of the same name copies on every change instead.
         */
        private void ensureDlDataIsMutable() {
            if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                dlData_ = new ArrayList<LayoutData>(dlData_);
                bitField0_ |= 0x00000040;
            }
        }

        /**
         * Null until a nested builder is needed; once set, each dlData call in this builder goes
         * through it.
         */
        private RepeatedFieldBuilderV3<
                LayoutData, LayoutData.Builder, LayoutDataOrBuilder> dlDataBuilder_;

        /**
         * In plain mode returns a read-only view, so callers cannot change the builder's list
         * behind its ownership bit.
         */
        public List<LayoutData> getDlDataList() {
            if (dlDataBuilder_ == null) {
                return Collections.unmodifiableList(dlData_);
            } else {
                return dlDataBuilder_.getMessageList();
            }
        }

        public int getDlDataCount() {
            if (dlDataBuilder_ == null) {
                return dlData_.size();
            } else {
                return dlDataBuilder_.getCount();
            }
        }

        public LayoutData getDlData(int index) {
            if (dlDataBuilder_ == null) {
                return dlData_.get(index);
            } else {
                return dlDataBuilder_.getMessage(index);
            }
        }

        /**
         * In plain mode null is rejected and the list made owned first; in field-builder mode the
         * value goes straight to setMessage.
         */
        public Builder setDlData(
                int index, LayoutData value) {
            if (dlDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDlDataIsMutable();
                dlData_.set(index, value);
                onChanged();
            } else {
                dlDataBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * The given builder is built at this call, so later edits to it are not seen here.
         */
        public Builder setDlData(
                int index, LayoutData.Builder builderForValue) {
            if (dlDataBuilder_ == null) {
                ensureDlDataIsMutable();
                dlData_.set(index, builderForValue.build());
                onChanged();
            } else {
                dlDataBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends in whichever mode is active; plain mode makes the list owned first.
         */
        public Builder addDlData(LayoutData value) {
            if (dlDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDlDataIsMutable();
                dlData_.add(value);
                onChanged();
            } else {
                dlDataBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addDlData(
                int index, LayoutData value) {
            if (dlDataBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureDlDataIsMutable();
                dlData_.add(index, value);
                onChanged();
            } else {
                dlDataBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addDlData(
                LayoutData.Builder builderForValue) {
            if (dlDataBuilder_ == null) {
                ensureDlDataIsMutable();
                dlData_.add(builderForValue.build());
                onChanged();
            } else {
                dlDataBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addDlData(
                int index, LayoutData.Builder builderForValue) {
            if (dlDataBuilder_ == null) {
                ensureDlDataIsMutable();
                dlData_.add(index, builderForValue.build());
                onChanged();
            } else {
                dlDataBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Makes the list owned once, then appends each value; in field-builder mode addAllMessages
         * takes them instead.
         */
        public Builder addAllDlData(
                Iterable<? extends LayoutData> values) {
            if (dlDataBuilder_ == null) {
                ensureDlDataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, dlData_);
                onChanged();
            } else {
                dlDataBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Plain mode swaps back to the shared empty list and clears the owned bit rather than
         * clearing a list that may be shared.
         */
        public Builder clearDlData() {
            if (dlDataBuilder_ == null) {
                dlData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
            } else {
                dlDataBuilder_.clear();
            }
            return this;
        }

        public Builder removeDlData(int index) {
            if (dlDataBuilder_ == null) {
                ensureDlDataIsMutable();
                dlData_.remove(index);
                onChanged();
            } else {
                dlDataBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Asking for a nested builder switches this field to field-builder mode; only a mergeFrom
         * that finds the field builder empty switches it back.
         */
        public LayoutData.Builder getDlDataBuilder(
                int index) {
            return getDlDataFieldBuilder().getBuilder(index);
        }

        public LayoutDataOrBuilder getDlDataOrBuilder(
                int index) {
            if (dlDataBuilder_ == null) {
                // Plain mode returns the stored message, which is its own OrBuilder.
                return dlData_.get(index);  } else {
                return dlDataBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends LayoutDataOrBuilder>
        getDlDataOrBuilderList() {
            if (dlDataBuilder_ != null) {
                return dlDataBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(dlData_);
            }
        }

        /**
         * Appends a builder seeded from the default LayoutData and returns it; edits to it appear
         * in later built messages.
         */
        public LayoutData.Builder addDlDataBuilder() {
            return getDlDataFieldBuilder().addBuilder(
                    LayoutData.getDefaultInstance());
        }

        public LayoutData.Builder addDlDataBuilder(
                int index) {
            return getDlDataFieldBuilder().addBuilder(
                    index, LayoutData.getDefaultInstance());
        }

        public List<LayoutData.Builder>
        getDlDataBuilderList() {
            return getDlDataFieldBuilder().getBuilderList();
        }
        /**
         * Hands the current list to a new RepeatedFieldBuilderV3 along with whether this builder
         * owns it, so the field builder knows whether it may change the list in place; dlData_ is
         * then set to null so only one holder remains.
         */
        private RepeatedFieldBuilderV3<
                LayoutData, LayoutData.Builder, LayoutDataOrBuilder>
        getDlDataFieldBuilder() {
            if (dlDataBuilder_ == null) {
                dlDataBuilder_ = new RepeatedFieldBuilderV3<
                        LayoutData, LayoutData.Builder, LayoutDataOrBuilder>(
                        dlData_,
                        ((bitField0_ & 0x00000040) == 0x00000040),
                        getParentForChildren(),
                        isClean());
                dlData_ = null;
            }
            return dlDataBuilder_;
        }

        /**
         * Same two-mode storage as dlData_, for field 8.
         */
        private List<EventActionBFVO> eventActionList_ =
                Collections.emptyList();
        /**
         * Copies at most once until the owned bit is cleared again by clear, buildPartial or
         * mergeFrom.
         */
        private void ensureEventActionListIsMutable() {
            if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                eventActionList_ = new ArrayList<EventActionBFVO>(eventActionList_);
                bitField0_ |= 0x00000080;
            }
        }

        /**
         * Field-builder holder for field 8, null while in plain mode.
         */
        private RepeatedFieldBuilderV3<
                EventActionBFVO, EventActionBFVO.Builder, EventActionBFVOOrBuilder> eventActionListBuilder_;

        /**
         * Read-only view in plain mode, the field builder's message list otherwise.
         */
        public List<EventActionBFVO> getEventActionListList() {
            if (eventActionListBuilder_ == null) {
                return Collections.unmodifiableList(eventActionList_);
            } else {
                return eventActionListBuilder_.getMessageList();
            }
        }

        public int getEventActionListCount() {
            if (eventActionListBuilder_ == null) {
                return eventActionList_.size();
            } else {
                return eventActionListBuilder_.getCount();
            }
        }

        public EventActionBFVO getEventActionList(int index) {
            if (eventActionListBuilder_ == null) {
                return eventActionList_.get(index);
            } else {
                return eventActionListBuilder_.getMessage(index);
            }
        }

        /**
         * Same rules as setDlData, for field 8.
         */
        public Builder setEventActionList(
                int index, EventActionBFVO value) {
            if (eventActionListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEventActionListIsMutable();
                eventActionList_.set(index, value);
                onChanged();
            } else {
                eventActionListBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder setEventActionList(
                int index, EventActionBFVO.Builder builderForValue) {
            if (eventActionListBuilder_ == null) {
                ensureEventActionListIsMutable();
                eventActionList_.set(index, builderForValue.build());
                onChanged();
            } else {
                eventActionListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Same as addDlData, for field 8.
         */
        public Builder addEventActionList(EventActionBFVO value) {
            if (eventActionListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEventActionListIsMutable();
                eventActionList_.add(value);
                onChanged();
            } else {
                eventActionListBuilder_.addMessage(value);
            }
            return this;
        }

        public Builder addEventActionList(
                int index, EventActionBFVO value) {
            if (eventActionListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEventActionListIsMutable();
                eventActionList_.add(index, value);
                onChanged();
            } else {
                eventActionListBuilder_.addMessage(index, value);
            }
            return this;
        }

        public Builder addEventActionList(
                EventActionBFVO.Builder builderForValue) {
            if (eventActionListBuilder_ == null) {
                ensureEventActionListIsMutable();
                eventActionList_.add(builderForValue.build());
                onChanged();
            } else {
                eventActionListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addEventActionList(
                int index, EventActionBFVO.Builder builderForValue) {
            if (eventActionListBuilder_ == null) {
                ensureEventActionListIsMutable();
                eventActionList_.add(index, builderForValue.build());
                onChanged();
            } else {
                eventActionListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Makes the list owned once, then appends each value, or passes them to the field builder.
         */
        public Builder addAllEventActionList(
                Iterable<? extends EventActionBFVO> values) {
            if (eventActionListBuilder_ == null) {
                ensureEventActionListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, eventActionList_);
                onChanged();
            } else {
                eventActionListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Same as clearDlData, for field 8 and bit 0x80.
         */
        public Builder clearEventActionList() {
            if (eventActionListBuilder_ == null) {
                eventActionList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
            } else {
                eventActionListBuilder_.clear();
            }
            return this;
        }

        public Builder removeEventActionList(int index) {
            if (eventActionListBuilder_ == null) {
                ensureEventActionListIsMutable();
                eventActionList_.remove(index);
                onChanged();
            } else {
                eventActionListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches field 8 to field-builder mode, like getDlDataBuilder.
         */
        public EventActionBFVO.Builder getEventActionListBuilder(
                int index) {
            return getEventActionListFieldBuilder().getBuilder(index);
        }

        public EventActionBFVOOrBuilder getEventActionListOrBuilder(
                int index) {
            if (eventActionListBuilder_ == null) {
                return eventActionList_.get(index);  } else {
                return eventActionListBuilder_.getMessageOrBuilder(index);
            }
        }

        public List<? extends EventActionBFVOOrBuilder>
        getEventActionListOrBuilderList() {
            if (eventActionListBuilder_ != null) {
                return eventActionListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(eventActionList_);
            }
        }

        /**
         * Appends a builder seeded from the default EventActionBFVO and returns it.
         */
        public EventActionBFVO.Builder addEventActionListBuilder() {
            return getEventActionListFieldBuilder().addBuilder(
                    EventActionBFVO.getDefaultInstance());
        }

        public EventActionBFVO.Builder addEventActionListBuilder(
                int index) {
            return getEventActionListFieldBuilder().addBuilder(
                    index, EventActionBFVO.getDefaultInstance());
        }

        public List<EventActionBFVO.Builder>
        getEventActionListBuilderList() {
            return getEventActionListFieldBuilder().getBuilderList();
        }
        /**
         * Same handover as getDlDataFieldBuilder, for field 8.
         */
        private RepeatedFieldBuilderV3<
                EventActionBFVO, EventActionBFVO.Builder, EventActionBFVOOrBuilder>
        getEventActionListFieldBuilder() {
            if (eventActionListBuilder_ == null) {
                eventActionListBuilder_ = new RepeatedFieldBuilderV3<
                        EventActionBFVO, EventActionBFVO.Builder, EventActionBFVOOrBuilder>(
                        eventActionList_,
                        ((bitField0_ & 0x00000080) == 0x00000080),
                        getParentForChildren(),
                        isClean());
                eventActionList_ = null;
            }
            return eventActionListBuilder_;
        }
        /**
         * Replaces the unknown fields through the base class's proto3 path.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * Merges the given unknown fields into this builder's set.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty instance: returned by getDefaultInstance, the starting point of newBuilder, and
     * refused by beforeChange.
     */
    private static final ProductGroupListBFVO DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProductGroupListBFVO();
    }

    public static ProductGroupListBFVO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser behind every parseFrom; parsePartialFrom runs the parsing constructor and
     * does not check initialization.
     */
    private static final Parser<ProductGroupListBFVO>
            PARSER = new AbstractParser<ProductGroupListBFVO>() {
        public ProductGroupListBFVO parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ProductGroupListBFVO(input, extensionRegistry);
        }
    };

    /**
     * Exposed so other messages can read this type as a nested field, as this class does with
     * LayoutData.parser() and EventActionBFVO.parser().
     */
    public static Parser<ProductGroupListBFVO> parser() {
        return PARSER;
    }

    @java.lang.Override
    public Parser<ProductGroupListBFVO> getParserForType() {
        return PARSER;
    }

    public ProductGroupListBFVO getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
