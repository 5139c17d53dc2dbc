/*
 * Immutable protobuf message describing a slide indicator: a repeated list of alignment enum
 * numbers, six nested message fields, a float spacing and an enum style, plus a mutable Builder
 * that assembles it. Bytes come in through the static parseFrom methods, which all reach PARSER
 * and the private stream constructor that reads the input tag by tag; output goes through
 * getSerializedSize and writeTo. The Builder collects values, directly or through lazily created
 * nested field builders, and buildPartial copies them into a new instance while sharing the frozen
 * alignment list. Serialized size and hash code are cached on the instance, and writeTo depends on
 * getSerializedSize running first.
 */
package com.velrono.protobuf.template.vo;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.velrono.protobuf.template.vo.SlideIndicator}
 */
public final class SlideIndicator extends
        GeneratedMessageV3 implements
        SlideIndicatorOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use SlideIndicator.newBuilder() to construct.
    private SlideIndicator(GeneratedMessageV3.Builder<?> builder) {
        // Hands the builder to the base class; buildPartial assigns every field of the new
        // instance right after this call, so this constructor sets none of them itself.
        super(builder);
    }

    /**
     * Sets the defaults that every other path starts from: an immutable empty alignment list and
     * style number 0, while message fields stay null (unset) and space_ stays 0. The shared
     * default instance and the parsing constructor both begin here.
     */
    private SlideIndicator() {
        parentAlignment_ = Collections.emptyList();
        style_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Reflection hook of the base class; returns a new empty instance in the same state as the
        // default instance.
        return new SlideIndicator();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields read from the wire that this class has no case for, so writeTo can emit
        // them again.
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream, reading tags until the end of input or an end-group tag.
     * Each tag is (field number << 3) | wire type, so 18 is field 2 with wire type 2
     * (length-delimited) and 53 is field 6 with wire type 5 (32-bit). On any failure the partly
     * filled instance is attached to the thrown exception.
     */
    private SlideIndicator(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is passed on to the nested readMessage calls, so a null one is rejected
        // before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that parentAlignment_ has been replaced by a private ArrayList; until
        // then it is the immutable empty list set by this(), which cannot be added to, so the
        // first value seen swaps it out exactly once per parse.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            int tag = 0;
            while (!done) {
                // readTag returns 0 when the input is exhausted, which the case 0 branch turns
                // into a normal end of parsing.
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 sent unpacked (wire type 0): one enum number per tag. Values are
                    // kept as raw ints, so numbers with no enum constant are preserved rather than
                    // dropped.
                    case 8: {
                        int value = input.readEnum();
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            parentAlignment_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        parentAlignment_.add(value);
                        break;
                    }
                    // Field 1 sent packed (wire type 2): a byte length followed by back-to-back
                    // varints. For input 0A 02 01 02 the length is 2 and the values 1 and 2 are
                    // appended. Packed and unpacked runs append to the same list, so a stream
                    // mixing both keeps every value in order.
                    case 10: {
                        int length = input.readRawVarint32();
                        // pushLimit makes the stream report end of data after length bytes, so the
                        // loop below stops at the end of the packed run; popLimit then restores
                        // the outer limit, without which the rest of the message would be cut off.
                        int oldLimit = input.pushLimit(length);
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readEnum();
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                parentAlignment_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            parentAlignment_.add(value);
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
                    // A message field may occur more than once in a stream; when margin_ is
                    // already set, the new occurrence is merged into the old one instead of
                    // replacing it, following protobuf merge rules. buildPartial is used because
                    // the merged result needs no initialization check.
                    case 18: {
                        Rect.Builder subBuilder = null;
                        if (margin_ != null) {
                            subBuilder = margin_.toBuilder();
                        }
                        margin_ = input.readMessage(Rect.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(margin_);
                            margin_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Field 3 uses the same merge-on-repeat handling as margin.
                        BackgroundInfo.Builder subBuilder = null;
                        if (defaultBackgroundInfo_ != null) {
                            subBuilder = defaultBackgroundInfo_.toBuilder();
                        }
                        defaultBackgroundInfo_ = input.readMessage(BackgroundInfo.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(defaultBackgroundInfo_);
                            defaultBackgroundInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        // Field 4 follows the same pattern and is stored apart from field 3, even
                        // though both hold BackgroundInfo.
                        BackgroundInfo.Builder subBuilder = null;
                        if (selectBackgroundInfo_ != null) {
                            subBuilder = selectBackgroundInfo_.toBuilder();
                        }
                        selectBackgroundInfo_ = input.readMessage(BackgroundInfo.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(selectBackgroundInfo_);
                            selectBackgroundInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        // Field 5, a Size, is merged on repeat like the other message fields.
                        Size.Builder subBuilder = null;
                        if (size_ != null) {
                            subBuilder = size_.toBuilder();
                        }
                        size_ = input.readMessage(Size.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(size_);
                            size_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 53: {

                        // Field 6 is four little-endian bytes read as a float; a repeated
                        // occurrence simply overwrites the earlier value.
                        space_ = input.readFloat();
                        break;
                    }
                    case 58: {
                        CornerInfo.Builder subBuilder = null;
                        if (cornerInfo_ != null) {
                            subBuilder = cornerInfo_.toBuilder();
                        }
                        cornerInfo_ = input.readMessage(CornerInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(cornerInfo_);
                            cornerInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 64: {
                        // Field 8 stores the raw enum number without checking it against
                        // SlideIndicatorStyle, so getStyle later maps unknown numbers to
                        // UNRECOGNIZED while getStyleValue still returns them.
                        int rawValue = input.readEnum();

                        style_ = rawValue;
                        break;
                    }
                    case 74: {
                        // Field 9 is a second Size, handled like field 5 but kept in its own
                        // field.
                        Size.Builder subBuilder = null;
                        if (selectSize_ != null) {
                            subBuilder = selectSize_.toBuilder();
                        }
                        selectSize_ = input.readMessage(Size.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(selectSize_);
                            selectSize_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Any other tag is copied into unknownFields so it survives a round trip;
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly parsed instance lets Builder.mergeFrom recover whatever was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so every failure from this constructor is an
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the instance never exposes a growable list;
            // when the bit is clear the list is still the immutable empty one and needs no
            // wrapping.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                parentAlignment_ = Collections.unmodifiableList(parentAlignment_);
            }
            // Unknown fields are built here as well, so those collected before a failure stay with
            // the partial message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Descriptor for this type, taken from LayoutStyleOuterClass and used by reflection and by
        // hashCode.
        return LayoutStyleOuterClass.internal_static_com_velrono_protobuf_template_vo_SlideIndicator_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder;
        // ensureFieldAccessorsInitialized sets the table up on first use.
        return LayoutStyleOuterClass.internal_static_com_velrono_protobuf_template_vo_SlideIndicator_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SlideIndicator.class, Builder.class);
    }

    public static final int PARENTALIGNMENT_FIELD_NUMBER = 1;
    /**
     * Raw enum numbers in wire order; once a message is constructed this list is not modified,
     * because the parsing constructor and buildPartial both wrap any list they filled.
     */
    private List<Integer> parentAlignment_;
    /**
     * Shared converter for the list views: a number with no ParentAlignment constant becomes
     * UNRECOGNIZED instead of null, so callers never see null elements.
     */
    private static final Internal.ListAdapter.Converter<Integer, ParentAlignment> parentAlignment_converter_ = new Internal.ListAdapter.Converter<Integer, ParentAlignment>() {
        public ParentAlignment convert(Integer from) {
            @SuppressWarnings("deprecation")
            ParentAlignment result = ParentAlignment.valueOf(from);
            return result == null ? ParentAlignment.UNRECOGNIZED : result;
        }
    };
    public static final int MARGIN_FIELD_NUMBER = 2;
    /**
     * Message-typed fields use null for unset; the getters substitute the type's default instance
     * and the has methods test for null.
     */
    private Rect margin_;
    public static final int DEFAULTBACKGROUNDINFO_FIELD_NUMBER = 3;
    private BackgroundInfo defaultBackgroundInfo_;
    public static final int SELECTBACKGROUNDINFO_FIELD_NUMBER = 4;
    private BackgroundInfo selectBackgroundInfo_;
    public static final int SIZE_FIELD_NUMBER = 5;
    private Size size_;
    public static final int SPACE_FIELD_NUMBER = 6;
    /**
     * space_ and style_ have no presence tracking: a value of 0 looks the same as never set and is
     * not written.
     */
    private float space_;
    public static final int CORNERINFO_FIELD_NUMBER = 7;
    private CornerInfo cornerInfo_;
    public static final int STYLE_FIELD_NUMBER = 8;
    private int style_;
    public static final int SELECTSIZE_FIELD_NUMBER = 9;
    private Size selectSize_;
    /**
     * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
     * @return A list containing the parentAlignment.
     */
    @Override
    public List<ParentAlignment> getParentAlignmentList() {
        // Returns a view that converts each element on access instead of a copied list, so the
        // call is cheap but every get converts again.
        return new Internal.ListAdapter<Integer, ParentAlignment>(parentAlignment_, parentAlignment_converter_);
    }
    /**
     * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
     * @return The count of parentAlignment.
     */
    @Override
    public int getParentAlignmentCount() {
        return parentAlignment_.size();
    }
    /**
     * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
     * @param index The index of the element to return.
     * @return The parentAlignment at the given index.
     */
    @Override
    public ParentAlignment getParentAlignment(int index) {
        // Goes through the shared converter, so an index out of range throws from the list and an
        // unknown number yields UNRECOGNIZED.
        return parentAlignment_converter_.convert(parentAlignment_.get(index));
    }
    /**
     * Byte length of the packed alignment payload, filled by getSerializedSize and read by writeTo
     * for the length prefix; it is only valid after getSerializedSize has run on this instance.
     */
    private int parentAlignmentMemoizedSerializedSize;
    /**
     * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
     * @return A list containing the enum numeric values on the wire for parentAlignment.
     */
    @Override
    public List<Integer>
    getParentAlignmentValueList() {
        // Exposes the internal list itself; it is already read-only, as noted at parentAlignment_,
        // so no extra wrapper is added.
        return parentAlignment_;
    }
    /**
     * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of parentAlignment at the given index.
     */
    @Override
    public int getParentAlignmentValue(int index) {
        // Returns the raw number, which may have no matching ParentAlignment constant.
        return parentAlignment_.get(index);
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
     * @return Whether the margin field is set.
     */
    @Override
    public boolean hasMargin() {
        // Presence is tracked only by null, so a margin set to an empty Rect still counts as
        // present.
        return margin_ != null;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
     * @return The margin.
     */
    @Override
    public Rect getMargin() {
        // Never returns null: an unset margin reads as Rect's default instance, so hasMargin is
        // the way to tell unset from empty.
        return margin_ == null ? Rect.getDefaultInstance() : margin_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
     */
    @Override
    public RectOrBuilder getMarginOrBuilder() {
        // An immutable message is its own read view, so this returns getMargin.
        return getMargin();
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
     *
     * @return Whether the defaultBackgroundInfo field is set.
     */
    @Override
    public boolean hasDefaultBackgroundInfo() {
        return defaultBackgroundInfo_ != null;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
     *
     * @return The defaultBackgroundInfo.
     */
    @Override
    public BackgroundInfo getDefaultBackgroundInfo() {
        // Falls back to BackgroundInfo's default instance when unset; the select variant below
        // works the same way on its own field.
        return defaultBackgroundInfo_ == null ? BackgroundInfo.getDefaultInstance() : defaultBackgroundInfo_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
     */
    @Override
    public BackgroundInfoOrBuilder getDefaultBackgroundInfoOrBuilder() {
        return getDefaultBackgroundInfo();
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
     *
     * @return Whether the selectBackgroundInfo field is set.
     */
    @Override
    public boolean hasSelectBackgroundInfo() {
        return selectBackgroundInfo_ != null;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
     *
     * @return The selectBackgroundInfo.
     */
    @Override
    public BackgroundInfo getSelectBackgroundInfo() {
        return selectBackgroundInfo_ == null ? BackgroundInfo.getDefaultInstance() : selectBackgroundInfo_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
     */
    @Override
    public BackgroundInfoOrBuilder getSelectBackgroundInfoOrBuilder() {
        return getSelectBackgroundInfo();
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
     * @return Whether the size field is set.
     */
    @Override
    public boolean hasSize() {
        return size_ != null;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
     * @return The size.
     */
    @Override
    public Size getSize() {
        return size_ == null ? Size.getDefaultInstance() : size_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
     */
    @Override
    public SizeOrBuilder getSizeOrBuilder() {
        return getSize();
    }
    /**
     * <code>float space = 6;</code>
     * @return The space.
     */
    @Override
    public float getSpace() {
        // No presence: 0 is returned both when the field was absent and when it was sent as 0.
        return space_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
     *
     * @return Whether the cornerInfo field is set.
     */
    @Override
    public boolean hasCornerInfo() {
        return cornerInfo_ != null;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
     *
     * @return The cornerInfo.
     */
    @Override
    public CornerInfo getCornerInfo() {
        return cornerInfo_ == null ? CornerInfo.getDefaultInstance() : cornerInfo_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
     */
    @Override
    public CornerInfoOrBuilder getCornerInfoOrBuilder() {
        return getCornerInfo();
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.SlideIndicatorStyle style = 8;</code>
     * @return The enum numeric value on the wire for style.
     */
    @Override
    public int getStyleValue() {
        // Raw number as stored, including numbers that SlideIndicatorStyle does not define.
        return style_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.SlideIndicatorStyle style = 8;</code>
     * @return The style.
     */
    @Override
    public SlideIndicatorStyle getStyle() {
        @SuppressWarnings("deprecation")
        SlideIndicatorStyle result = SlideIndicatorStyle.valueOf(style_);
        // valueOf returns null for numbers without a constant; mapping that to UNRECOGNIZED keeps
        // the getter non-null.
        return result == null ? SlideIndicatorStyle.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
     * @return Whether the selectSize field is set.
     */
    @Override
    public boolean hasSelectSize() {
        return selectSize_ != null;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
     * @return The selectSize.
     */
    @Override
    public Size getSelectSize() {
        return selectSize_ == null ? Size.getDefaultInstance() : selectSize_;
    }
    /**
     * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
     */
    @Override
    public SizeOrBuilder getSelectSizeOrBuilder() {
        return getSelectSize();
    }

    /**
     * Caches the initialization check: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // This type has no required fields, so the first call stores 1 and every call returns
        // true.
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it fills parentAlignmentMemoizedSerializedSize, which the
        // packed length prefix below needs; without it the first write would emit a zero length.
        getSerializedSize();
        // The packed run is written as tag byte 10 (field 1, wire type 2), the payload length,
        // then each number as a varint without its own tag. For values [1, 2] the bytes are 0A 02
        // 01 02; nothing is written for an empty list.
        if (getParentAlignmentList().size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(parentAlignmentMemoizedSerializedSize);
        }
        for (int i = 0; i < parentAlignment_.size(); i++) {
            output.writeEnumNoTag(parentAlignment_.get(i));
        }
        // Each message field writes tag, length and body, and only when present; fields go out in
        // ascending field number order, the same order getSerializedSize counts them in.
        if (margin_ != null) {
            output.writeMessage(2, getMargin());
        }
        if (defaultBackgroundInfo_ != null) {
            output.writeMessage(3, getDefaultBackgroundInfo());
        }
        if (selectBackgroundInfo_ != null) {
            output.writeMessage(4, getSelectBackgroundInfo());
        }
        if (size_ != null) {
            output.writeMessage(5, getSize());
        }
        // Skipped at 0: since -0F != 0F is false in Java, a negative zero is not written either
        // and reads back as +0, while NaN is written.
        if (space_ != 0F) {
            output.writeFloat(6, space_);
        }
        if (cornerInfo_ != null) {
            output.writeMessage(7, getCornerInfo());
        }
        // The style is skipped when it equals the number of SlideIndicatorStyleDot, and
        // getSerializedSize applies the same test, so the computed size and the written bytes
        // agree.
        if (style_ != SlideIndicatorStyle.SlideIndicatorStyleDot.getNumber()) {
            output.writeEnum(8, style_);
        }
        if (selectSize_ != null) {
            output.writeMessage(9, getSelectSize());
        }
        // Unknown fields from parsing are appended after the known ones so they survive a round
        // trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; the instance is immutable, so the first computed size stays
        // valid and later calls return it directly.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        {
            // Size of the packed run: the sum of each number's varint size, plus one tag byte and
            // the varint size of that sum when the list is non-empty. For values [1, 2] the
            // payload is 2 bytes and the total 4; a negative number costs 10 bytes because enums
            // are written as sign-extended 64-bit varints.
            int dataSize = 0;
            for (int i = 0; i < parentAlignment_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(parentAlignment_.get(i));
            }
            size += dataSize;
            if (!getParentAlignmentList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Stored for writeTo, which is why writeTo calls this method before writing.
            parentAlignmentMemoizedSerializedSize = dataSize;
        }
        if (margin_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getMargin());
        }
        if (defaultBackgroundInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getDefaultBackgroundInfo());
        }
        if (selectBackgroundInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getSelectBackgroundInfo());
        }
        if (size_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getSize());
        }
        // A float field costs one tag byte plus four data bytes, five in total.
        if (space_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(6, space_);
        }
        if (cornerInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getCornerInfo());
        }
        if (style_ != SlideIndicatorStyle.SlideIndicatorStyleDot.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(8, style_);
        }
        if (selectSize_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getSelectSize());
        }
        // Unknown fields count toward the size because writeTo emits them.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SlideIndicator)) {
            // Objects of another class fall back to the base comparison instead of returning false
            // outright.
            return super.equals(obj);
        }
        SlideIndicator other = (SlideIndicator) obj;

        // Compares raw numbers in order, so [1, 2] and [2, 1] differ, and two different unknown
        // numbers differ even though both read as UNRECOGNIZED.
        if (!parentAlignment_.equals(other.parentAlignment_)) return false;
        // Presence is compared before content, so an unset margin is not equal to a margin set to
        // Rect's default instance; the other message fields below follow the same rule.
        if (hasMargin() != other.hasMargin()) return false;
        if (hasMargin()) {
            if (!getMargin()
                    .equals(other.getMargin())) return false;
        }
        if (hasDefaultBackgroundInfo() != other.hasDefaultBackgroundInfo()) return false;
        if (hasDefaultBackgroundInfo()) {
            if (!getDefaultBackgroundInfo()
                    .equals(other.getDefaultBackgroundInfo())) return false;
        }
        if (hasSelectBackgroundInfo() != other.hasSelectBackgroundInfo()) return false;
        if (hasSelectBackgroundInfo()) {
            if (!getSelectBackgroundInfo()
                    .equals(other.getSelectBackgroundInfo())) return false;
        }
        if (hasSize() != other.hasSize()) return false;
        if (hasSize()) {
            if (!getSize()
                    .equals(other.getSize())) return false;
        }
        // Bit comparison makes NaN equal to NaN but 0.0 unequal to -0.0, unlike ==; hashCode mixes
        // the same bits, keeping the two methods consistent.
        if (java.lang.Float.floatToIntBits(getSpace())
                != java.lang.Float.floatToIntBits(
                other.getSpace())) return false;
        if (hasCornerInfo() != other.hasCornerInfo()) return false;
        if (hasCornerInfo()) {
            if (!getCornerInfo()
                    .equals(other.getCornerInfo())) return false;
        }
        // Raw style numbers are compared, not the enum constants returned by getStyle.
        if (style_ != other.style_) return false;
        if (hasSelectSize() != other.hasSelectSize()) return false;
        if (hasSelectSize()) {
            if (!getSelectSize()
                    .equals(other.getSelectSize())) return false;
        }
        // Messages that differ only in unknown fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to be 0 is recomputed on each call but
        // stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Starts from the descriptor so messages of different types with equal field values tend
        // to hash apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getParentAlignmentCount() > 0) {
            // Each present field mixes in its field number before its value, so the same value in
            // different fields contributes differently; absent fields are skipped, matching the
            // presence checks in equals.
            hash = (37 * hash) + PARENTALIGNMENT_FIELD_NUMBER;
            hash = (53 * hash) + parentAlignment_.hashCode();
        }
        if (hasMargin()) {
            hash = (37 * hash) + MARGIN_FIELD_NUMBER;
            hash = (53 * hash) + getMargin().hashCode();
        }
        if (hasDefaultBackgroundInfo()) {
            hash = (37 * hash) + DEFAULTBACKGROUNDINFO_FIELD_NUMBER;
            hash = (53 * hash) + getDefaultBackgroundInfo().hashCode();
        }
        if (hasSelectBackgroundInfo()) {
            hash = (37 * hash) + SELECTBACKGROUNDINFO_FIELD_NUMBER;
            hash = (53 * hash) + getSelectBackgroundInfo().hashCode();
        }
        if (hasSize()) {
            hash = (37 * hash) + SIZE_FIELD_NUMBER;
            hash = (53 * hash) + getSize().hashCode();
        }
        // space and style have no presence, so they are always mixed in, matching the
        // unconditional checks in equals.
        hash = (37 * hash) + SPACE_FIELD_NUMBER;
        hash = (53 * hash) + java.lang.Float.floatToIntBits(
                getSpace());
        if (hasCornerInfo()) {
            hash = (37 * hash) + CORNERINFO_FIELD_NUMBER;
            hash = (53 * hash) + getCornerInfo().hashCode();
        }
        hash = (37 * hash) + STYLE_FIELD_NUMBER;
        hash = (53 * hash) + style_;
        if (hasSelectSize()) {
            hash = (37 * hash) + SELECTSIZE_FIELD_NUMBER;
            hash = (53 * hash) + getSelectSize().hashCode();
        }
        // Unknown fields take part because equals compares them too.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The parseFrom overloads for buffers, byte strings and arrays delegate to PARSER, which ends
     * in the private stream constructor, and fail with InvalidProtocolBufferException on malformed
     * input.
     */
    public static SlideIndicator parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SlideIndicator parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SlideIndicator parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SlideIndicator parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SlideIndicator parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SlideIndicator parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException so that a read error surfaces as the
     * underlying IOException rather than a wrapped protocol exception.
     */
    public static SlideIndicator parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SlideIndicator parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static SlideIndicator parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SlideIndicator parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SlideIndicator parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static SlideIndicator parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on the default instance takes the shortcut below, so this yields a fresh empty
     * builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SlideIndicator prototype) {
        // Starts empty and merges the prototype, so only the prototype's set fields and non-zero
        // scalars are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain new builder; any other
        // instance is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // Used when this message sits inside another builder: the parent is told about changes
        // made through this builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.velrono.protobuf.template.vo.SlideIndicator}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            SlideIndicatorOrBuilder {

        /**
         * Same descriptor as the message class, reachable without an instance.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LayoutStyleOuterClass.internal_static_com_velrono_protobuf_template_vo_SlideIndicator_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LayoutStyleOuterClass.internal_static_com_velrono_protobuf_template_vo_SlideIndicator_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SlideIndicator.class, Builder.class);
        }

        // Construct using com.velrono.protobuf.template.vo.SlideIndicator.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the state of a new builder. Nested field builders are
            // discarded rather than cleared, so any nested builder handed out earlier no longer
            // affects this one.
            super.clear();
            parentAlignment_ = Collections.emptyList();
            // Clearing bit 0x1 means the next alignment change will copy the list before writing,
            // since the empty list cannot be modified.
            bitField0_ = (bitField0_ & ~0x00000001);
            if (marginBuilder_ == null) {
                margin_ = null;
            } else {
                margin_ = null;
                marginBuilder_ = null;
            }
            if (defaultBackgroundInfoBuilder_ == null) {
                defaultBackgroundInfo_ = null;
            } else {
                defaultBackgroundInfo_ = null;
                defaultBackgroundInfoBuilder_ = null;
            }
            if (selectBackgroundInfoBuilder_ == null) {
                selectBackgroundInfo_ = null;
            } else {
                selectBackgroundInfo_ = null;
                selectBackgroundInfoBuilder_ = null;
            }
            if (sizeBuilder_ == null) {
                size_ = null;
            } else {
                size_ = null;
                sizeBuilder_ = null;
            }
            space_ = 0F;

            if (cornerInfoBuilder_ == null) {
                cornerInfo_ = null;
            } else {
                cornerInfo_ = null;
                cornerInfoBuilder_ = null;
            }
            style_ = 0;

            if (selectSizeBuilder_ == null) {
                selectSize_ = null;
            } else {
                selectSize_ = null;
                selectSizeBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return LayoutStyleOuterClass.internal_static_com_velrono_protobuf_template_vo_SlideIndicator_descriptor;
        }

        @Override
        public SlideIndicator getDefaultInstanceForType() {
            return SlideIndicator.getDefaultInstance();
        }

        @Override
        public SlideIndicator build() {
            // isInitialized always returns true for this type, so build never throws here and
            // gives the same result as buildPartial.
            SlideIndicator result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SlideIndicator buildPartial() {
            // Copies the builder's current values into a new instance; the builder stays usable
            // afterwards.
            SlideIndicator result = new SlideIndicator(this);
            // The list is frozen and then shared with the new message; clearing bit 0x1 makes any
            // later builder change copy it first, so edits after building never reach the built
            // message.
            if (((bitField0_ & 0x00000001) != 0)) {
                parentAlignment_ = Collections.unmodifiableList(parentAlignment_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.parentAlignment_ = parentAlignment_;
            // For each message field, a live nested builder is built into a new message; otherwise
            // the held reference is shared, which works because messages are immutable.
            if (marginBuilder_ == null) {
                result.margin_ = margin_;
            } else {
                result.margin_ = marginBuilder_.build();
            }
            if (defaultBackgroundInfoBuilder_ == null) {
                result.defaultBackgroundInfo_ = defaultBackgroundInfo_;
            } else {
                result.defaultBackgroundInfo_ = defaultBackgroundInfoBuilder_.build();
            }
            if (selectBackgroundInfoBuilder_ == null) {
                result.selectBackgroundInfo_ = selectBackgroundInfo_;
            } else {
                result.selectBackgroundInfo_ = selectBackgroundInfoBuilder_.build();
            }
            if (sizeBuilder_ == null) {
                result.size_ = size_;
            } else {
                result.size_ = sizeBuilder_.build();
            }
            result.space_ = space_;
            if (cornerInfoBuilder_ == null) {
                result.cornerInfo_ = cornerInfo_;
            } else {
                result.cornerInfo_ = cornerInfoBuilder_.build();
            }
            result.style_ = style_;
            if (selectSizeBuilder_ == null) {
                result.selectSize_ = selectSize_;
            } else {
                result.selectSize_ = selectSizeBuilder_.build();
            }
            // onBuilt lets the base builder note that a message was produced from it.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field path below; other Message types go
            // through the base class's reflective merge.
            if (other instanceof SlideIndicator) {
                return mergeFrom((SlideIndicator) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SlideIndicator other) {
            // Merging the empty default instance would change nothing, so it returns early without
            // marking the builder changed.
            if (other == SlideIndicator.getDefaultInstance()) return this;
            // Repeated values are appended, not replaced. When this builder's list is empty it
            // adopts the other message's read-only list without copying and clears bit 0x1, so a
            // later add copies first. Otherwise the lists are concatenated: [1] merged with [2, 3]
            // gives [1, 2, 3].
            if (!other.parentAlignment_.isEmpty()) {
                if (parentAlignment_.isEmpty()) {
                    parentAlignment_ = other.parentAlignment_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureParentAlignmentIsMutable();
                    parentAlignment_.addAll(other.parentAlignment_);
                }
                onChanged();
            }
            // Message fields present in other are merged recursively into any existing value
            // rather than overwriting it.
            if (other.hasMargin()) {
                mergeMargin(other.getMargin());
            }
            if (other.hasDefaultBackgroundInfo()) {
                mergeDefaultBackgroundInfo(other.getDefaultBackgroundInfo());
            }
            if (other.hasSelectBackgroundInfo()) {
                mergeSelectBackgroundInfo(other.getSelectBackgroundInfo());
            }
            if (other.hasSize()) {
                mergeSize(other.getSize());
            }
            // Scalars are copied only when other's value is non-zero, so a merge can never reset
            // space or style to 0; clearSpace and clearStyle do that.
            if (other.getSpace() != 0F) {
                setSpace(other.getSpace());
            }
            if (other.hasCornerInfo()) {
                mergeCornerInfo(other.getCornerInfo());
            }
            if (other.style_ != 0) {
                setStyleValue(other.getStyleValue());
            }
            if (other.hasSelectSize()) {
                mergeSelectSize(other.getSelectSize());
            }
            // Unknown fields from other are added so the built message writes them out again.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a complete message first and then merges it, so the rules of
            // mergeFrom(SlideIndicator) apply to stream input as well.
            SlideIndicator parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly parsed message attached by the stream constructor is
                // merged by the finally block before the error is rethrown, so this builder keeps
                // the data read before the error. unwrapIOException rethrows the original
                // IOException when the failure came from one.
                parsedMessage = (SlideIndicator) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x1 set means parentAlignment_ is a private ArrayList owned by this builder and may
         * be changed in place; clear means it may be an immutable or shared list.
         */
        private int bitField0_;

        /**
         * Starts as the immutable empty list; ensureParentAlignmentIsMutable replaces it before
         * the first change.
         */
        private List<Integer> parentAlignment_ =
                Collections.emptyList();

        private void ensureParentAlignmentIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                // Copy-on-write: copying here leaves lists shared with built messages, or adopted
                // in mergeFrom, unchanged.
                parentAlignment_ = new ArrayList<Integer>(parentAlignment_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @return A list containing the parentAlignment.
         */
        public List<ParentAlignment> getParentAlignmentList() {
            // A converting view over the current list object; it does not follow a later
            // replacement of parentAlignment_ by a copy or by clear.
            return new Internal.ListAdapter<Integer, ParentAlignment>(parentAlignment_, parentAlignment_converter_);
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @return The count of parentAlignment.
         */
        public int getParentAlignmentCount() {
            return parentAlignment_.size();
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param index The index of the element to return.
         * @return The parentAlignment at the given index.
         */
        public ParentAlignment getParentAlignment(int index) {
            return parentAlignment_converter_.convert(parentAlignment_.get(index));
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param index The index to set the value at.
         * @param value The parentAlignment to set.
         * @return This builder for chaining.
         */
        public Builder setParentAlignment(
                int index, ParentAlignment value) {
            // Null is rejected because only the enum's number is stored; an index outside the list
            // throws IndexOutOfBoundsException from ArrayList.set.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureParentAlignmentIsMutable();
            parentAlignment_.set(index, value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param value The parentAlignment to add.
         * @return This builder for chaining.
         */
        public Builder addParentAlignment(ParentAlignment value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureParentAlignmentIsMutable();
            // Appends the constant's number, keeping the list in the same raw form as a parsed
            // message.
            parentAlignment_.add(value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param values The parentAlignment to add.
         * @return This builder for chaining.
         */
        public Builder addAllParentAlignment(
                Iterable<? extends ParentAlignment> values) {
            // Values are appended one at a time, so if the iterable throws or yields null partway,
            // the values already appended stay in the list.
            ensureParentAlignmentIsMutable();
            for (ParentAlignment value : values) {
                parentAlignment_.add(value.getNumber());
            }
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearParentAlignment() {
            // Drops the list instead of emptying it, since it may be shared with a built message.
            parentAlignment_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @return A list containing the enum numeric values on the wire for parentAlignment.
         */
        public List<Integer>
        getParentAlignmentValueList() {
            // Read-only view, so callers cannot change the builder's list except through the
            // setters.
            return Collections.unmodifiableList(parentAlignment_);
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of parentAlignment at the given index.
         */
        public int getParentAlignmentValue(int index) {
            return parentAlignment_.get(index);
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param index The index of the value to return.
         * @param value The enum numeric value on the wire of parentAlignment to set.
         * @return This builder for chaining.
         */
        public Builder setParentAlignmentValue(
                int index, int value) {
            ensureParentAlignmentIsMutable();
            // Accepts any int, including numbers with no ParentAlignment constant; those read back
            // as UNRECOGNIZED through getParentAlignment but keep their raw value on the wire.
            parentAlignment_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param value The enum numeric value on the wire for parentAlignment to add.
         * @return This builder for chaining.
         */
        public Builder addParentAlignmentValue(int value) {
            ensureParentAlignmentIsMutable();
            parentAlignment_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .com.velrono.protobuf.template.vo.ParentAlignment parentAlignment = 1;</code>
         * @param values The enum numeric values on the wire for parentAlignment to add.
         * @return This builder for chaining.
         */
        public Builder addAllParentAlignmentValue(
                Iterable<Integer> values) {
            ensureParentAlignmentIsMutable();
            for (int value : values) {
                parentAlignment_.add(value);
            }
            onChanged();
            return this;
        }

        /**
         * The margin is held in exactly one of two places: margin_ while no nested builder exists,
         * or marginBuilder_ once getMarginFieldBuilder has created one and nulled margin_.
         */
        private Rect margin_;
        private SingleFieldBuilderV3<Rect, Rect.Builder, RectOrBuilder> marginBuilder_;
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         * @return Whether the margin field is set.
         */
        public boolean hasMargin() {
            // Either holder counts as present, so requesting a nested builder alone marks the
            // field set.
            return marginBuilder_ != null || margin_ != null;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         * @return The margin.
         */
        public Rect getMargin() {
            // When a nested builder exists it holds the current value and builds it on demand.
            if (marginBuilder_ == null) {
                return margin_ == null ? Rect.getDefaultInstance() : margin_;
            } else {
                return marginBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         */
        public Builder setMargin(Rect value) {
            if (marginBuilder_ == null) {
                // Null is rejected in this branch; with a nested builder active, the value is
                // handed to setMessage instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                margin_ = value;
                onChanged();
            } else {
                marginBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         */
        public Builder setMargin(
                Rect.Builder builderForValue) {
            if (marginBuilder_ == null) {
                // The builder argument is built right away, so later changes to it are not seen
                // here.
                margin_ = builderForValue.build();
                onChanged();
            } else {
                marginBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         */
        public Builder mergeMargin(Rect value) {
            if (marginBuilder_ == null) {
                // With an existing value, fields set in value are merged over it; without one,
                // value is adopted as is, with no copy.
                if (margin_ != null) {
                    margin_ =
                            Rect.newBuilder(margin_).mergeFrom(value).buildPartial();
                } else {
                    margin_ = value;
                }
                onChanged();
            } else {
                marginBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         */
        public Builder clearMargin() {
            if (marginBuilder_ == null) {
                // Clearing also drops any nested builder, so one handed out earlier is detached
                // from this builder.
                margin_ = null;
                onChanged();
            } else {
                margin_ = null;
                marginBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         */
        public Rect.Builder getMarginBuilder() {

            // Requesting the nested builder marks the field present even if nothing is then set on
            // it, and edits made through it are reported back through the parent link.
            onChanged();
            return getMarginFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         */
        public RectOrBuilder getMarginOrBuilder() {
            if (marginBuilder_ != null) {
                // Returns the nested builder's view so the result reflects edits still in
                // progress.
                return marginBuilder_.getMessageOrBuilder();
            } else {
                return margin_ == null ?
                        Rect.getDefaultInstance() : margin_;
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Rect margin = 2;</code>
         */
        private SingleFieldBuilderV3<Rect, Rect.Builder, RectOrBuilder>
        getMarginFieldBuilder() {
            if (marginBuilder_ == null) {
                // Created lazily and seeded with the current value or Rect's default instance;
                // getParentForChildren wires change notifications and isClean carries over the
                // clean state. margin_ is then nulled so the nested builder is the only holder.
                marginBuilder_ = new SingleFieldBuilderV3<Rect, Rect.Builder, RectOrBuilder>(
                        getMargin(),
                        getParentForChildren(),
                        isClean());
                margin_ = null;
            }
            return marginBuilder_;
        }

        /**
         * defaultBackgroundInfo follows the same two-holder rule as margin: defaultBackgroundInfo_
         * until its nested builder exists, then defaultBackgroundInfoBuilder_ alone.
         */
        private BackgroundInfo defaultBackgroundInfo_;
        private SingleFieldBuilderV3<BackgroundInfo, BackgroundInfo.Builder,
                BackgroundInfoOrBuilder> defaultBackgroundInfoBuilder_;
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         *
         * @return Whether the defaultBackgroundInfo field is set.
         */
        public boolean hasDefaultBackgroundInfo() {
            return defaultBackgroundInfoBuilder_ != null || defaultBackgroundInfo_ != null;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         *
         * @return The defaultBackgroundInfo.
         */
        public BackgroundInfo getDefaultBackgroundInfo() {
            if (defaultBackgroundInfoBuilder_ == null) {
                return defaultBackgroundInfo_ == null ? BackgroundInfo.getDefaultInstance() : defaultBackgroundInfo_;
            } else {
                return defaultBackgroundInfoBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         */
        public Builder setDefaultBackgroundInfo(BackgroundInfo value) {
            if (defaultBackgroundInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                defaultBackgroundInfo_ = value;
                onChanged();
            } else {
                defaultBackgroundInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         */
        public Builder setDefaultBackgroundInfo(
                BackgroundInfo.Builder builderForValue) {
            if (defaultBackgroundInfoBuilder_ == null) {
                defaultBackgroundInfo_ = builderForValue.build();
                onChanged();
            } else {
                defaultBackgroundInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         */
        public Builder mergeDefaultBackgroundInfo(BackgroundInfo value) {
            if (defaultBackgroundInfoBuilder_ == null) {
                if (defaultBackgroundInfo_ != null) {
                    // Merges value over an existing value, or adopts it when none is set.
                    defaultBackgroundInfo_ =
                            BackgroundInfo.newBuilder(defaultBackgroundInfo_).mergeFrom(value).buildPartial();
                } else {
                    defaultBackgroundInfo_ = value;
                }
                onChanged();
            } else {
                defaultBackgroundInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         */
        public Builder clearDefaultBackgroundInfo() {
            if (defaultBackgroundInfoBuilder_ == null) {
                defaultBackgroundInfo_ = null;
                onChanged();
            } else {
                defaultBackgroundInfo_ = null;
                defaultBackgroundInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         */
        public BackgroundInfo.Builder getDefaultBackgroundInfoBuilder() {

            // Marks field 3 present and hands out a nested builder whose edits flow back to this
            // builder.
            onChanged();
            return getDefaultBackgroundInfoFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         */
        public BackgroundInfoOrBuilder getDefaultBackgroundInfoOrBuilder() {
            if (defaultBackgroundInfoBuilder_ != null) {
                return defaultBackgroundInfoBuilder_.getMessageOrBuilder();
            } else {
                return defaultBackgroundInfo_ == null ?
                        BackgroundInfo.getDefaultInstance() : defaultBackgroundInfo_;
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo defaultBackgroundInfo = 3;</code>
         */
        private SingleFieldBuilderV3<BackgroundInfo, BackgroundInfo.Builder,
                BackgroundInfoOrBuilder>
        getDefaultBackgroundInfoFieldBuilder() {
            if (defaultBackgroundInfoBuilder_ == null) {
                // Lazily created from the current value; nulling defaultBackgroundInfo_ keeps one
                // holder at a time.
                defaultBackgroundInfoBuilder_ = new SingleFieldBuilderV3<BackgroundInfo, BackgroundInfo.Builder, BackgroundInfoOrBuilder>(
                        getDefaultBackgroundInfo(),
                        getParentForChildren(),
                        isClean());
                defaultBackgroundInfo_ = null;
            }
            return defaultBackgroundInfoBuilder_;
        }

        /**
         * selectBackgroundInfo is an independent BackgroundInfo field with the same holder rules;
         * merging or clearing one of the two never touches the other.
         */
        private BackgroundInfo selectBackgroundInfo_;
        private SingleFieldBuilderV3<BackgroundInfo, BackgroundInfo.Builder,
                BackgroundInfoOrBuilder> selectBackgroundInfoBuilder_;
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         *
         * @return Whether the selectBackgroundInfo field is set.
         */
        public boolean hasSelectBackgroundInfo() {
            return selectBackgroundInfoBuilder_ != null || selectBackgroundInfo_ != null;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         *
         * @return The selectBackgroundInfo.
         */
        public BackgroundInfo getSelectBackgroundInfo() {
            if (selectBackgroundInfoBuilder_ == null) {
                return selectBackgroundInfo_ == null ? BackgroundInfo.getDefaultInstance() : selectBackgroundInfo_;
            } else {
                return selectBackgroundInfoBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         */
        public Builder setSelectBackgroundInfo(BackgroundInfo value) {
            if (selectBackgroundInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                selectBackgroundInfo_ = value;
                onChanged();
            } else {
                selectBackgroundInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         */
        public Builder setSelectBackgroundInfo(
                BackgroundInfo.Builder builderForValue) {
            if (selectBackgroundInfoBuilder_ == null) {
                selectBackgroundInfo_ = builderForValue.build();
                onChanged();
            } else {
                selectBackgroundInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         */
        public Builder mergeSelectBackgroundInfo(BackgroundInfo value) {
            if (selectBackgroundInfoBuilder_ == null) {
                if (selectBackgroundInfo_ != null) {
                    // Same merge-or-adopt rule as the other message fields.
                    selectBackgroundInfo_ =
                            BackgroundInfo.newBuilder(selectBackgroundInfo_).mergeFrom(value).buildPartial();
                } else {
                    selectBackgroundInfo_ = value;
                }
                onChanged();
            } else {
                selectBackgroundInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         */
        public Builder clearSelectBackgroundInfo() {
            if (selectBackgroundInfoBuilder_ == null) {
                selectBackgroundInfo_ = null;
                onChanged();
            } else {
                selectBackgroundInfo_ = null;
                selectBackgroundInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         */
        public BackgroundInfo.Builder getSelectBackgroundInfoBuilder() {

            onChanged();
            return getSelectBackgroundInfoFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         */
        public BackgroundInfoOrBuilder getSelectBackgroundInfoOrBuilder() {
            if (selectBackgroundInfoBuilder_ != null) {
                return selectBackgroundInfoBuilder_.getMessageOrBuilder();
            } else {
                return selectBackgroundInfo_ == null ?
                        BackgroundInfo.getDefaultInstance() : selectBackgroundInfo_;
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.BackgroundInfo selectBackgroundInfo = 4;</code>
         */
        private SingleFieldBuilderV3<BackgroundInfo, BackgroundInfo.Builder,
                BackgroundInfoOrBuilder>
        getSelectBackgroundInfoFieldBuilder() {
            if (selectBackgroundInfoBuilder_ == null) {
                // Seeds the nested builder with the current value and then drops the direct
                // reference.
                selectBackgroundInfoBuilder_ = new SingleFieldBuilderV3<BackgroundInfo, BackgroundInfo.Builder, BackgroundInfoOrBuilder>(
                        getSelectBackgroundInfo(),
                        getParentForChildren(),
                        isClean());
                selectBackgroundInfo_ = null;
            }
            return selectBackgroundInfoBuilder_;
        }

        /**
         * size_ and sizeBuilder_ hold field 5 under the same one-holder rule; selectSize further
         * down uses the same Size type in its own fields.
         */
        private Size size_;
        private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder> sizeBuilder_;
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         * @return Whether the size field is set.
         */
        public boolean hasSize() {
            return sizeBuilder_ != null || size_ != null;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         * @return The size.
         */
        public Size getSize() {
            if (sizeBuilder_ == null) {
                return size_ == null ? Size.getDefaultInstance() : size_;
            } else {
                return sizeBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         */
        public Builder setSize(Size value) {
            if (sizeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                size_ = value;
                onChanged();
            } else {
                sizeBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         */
        public Builder setSize(
                Size.Builder builderForValue) {
            if (sizeBuilder_ == null) {
                // Built immediately from the argument; later edits to that builder are not seen.
                size_ = builderForValue.build();
                onChanged();
            } else {
                sizeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         */
        public Builder mergeSize(Size value) {
            if (sizeBuilder_ == null) {
                if (size_ != null) {
                    // Merges value over an existing size, or adopts it when none is set.
                    size_ =
                            Size.newBuilder(size_).mergeFrom(value).buildPartial();
                } else {
                    size_ = value;
                }
                onChanged();
            } else {
                sizeBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         */
        public Builder clearSize() {
            if (sizeBuilder_ == null) {
                size_ = null;
                onChanged();
            } else {
                size_ = null;
                sizeBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         */
        public Size.Builder getSizeBuilder() {

            onChanged();
            return getSizeFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         */
        public SizeOrBuilder getSizeOrBuilder() {
            if (sizeBuilder_ != null) {
                return sizeBuilder_.getMessageOrBuilder();
            } else {
                return size_ == null ?
                        Size.getDefaultInstance() : size_;
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size size = 5;</code>
         */
        private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder>
        getSizeFieldBuilder() {
            if (sizeBuilder_ == null) {
                // Seeded with getSize(), which returns Size's default instance when unset, so the
                // nested builder always starts from a real message.
                sizeBuilder_ = new SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder>(
                        getSize(),
                        getParentForChildren(),
                        isClean());
                size_ = null;
            }
            return sizeBuilder_;
        }

        /**
         * Plain value with no presence flag; 0 is both the default and the unset state.
         */
        private float space_ ;
        /**
         * <code>float space = 6;</code>
         * @return The space.
         */
        public float getSpace() {
            return space_;
        }
        /**
         * <code>float space = 6;</code>
         * @param value The space to set.
         * @return This builder for chaining.
         */
        public Builder setSpace(float value) {

            // Any float is stored, NaN included; a value of 0 is not serialized and reads back as
            // absent.
            space_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>float space = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearSpace() {

            // Resetting to 0 is enough, since 0 is not written.
            space_ = 0F;
            onChanged();
            return this;
        }

        /**
         * cornerInfo uses the same two-holder scheme as the other message fields.
         */
        private CornerInfo cornerInfo_;
        private SingleFieldBuilderV3<CornerInfo, CornerInfo.Builder,
                CornerInfoOrBuilder> cornerInfoBuilder_;
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         *
         * @return Whether the cornerInfo field is set.
         */
        public boolean hasCornerInfo() {
            return cornerInfoBuilder_ != null || cornerInfo_ != null;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         *
         * @return The cornerInfo.
         */
        public CornerInfo getCornerInfo() {
            if (cornerInfoBuilder_ == null) {
                return cornerInfo_ == null ? CornerInfo.getDefaultInstance() : cornerInfo_;
            } else {
                return cornerInfoBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         */
        public Builder setCornerInfo(CornerInfo value) {
            if (cornerInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cornerInfo_ = value;
                onChanged();
            } else {
                cornerInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         */
        public Builder setCornerInfo(
                CornerInfo.Builder builderForValue) {
            if (cornerInfoBuilder_ == null) {
                cornerInfo_ = builderForValue.build();
                onChanged();
            } else {
                cornerInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         */
        public Builder mergeCornerInfo(CornerInfo value) {
            if (cornerInfoBuilder_ == null) {
                // Merges into an existing CornerInfo or adopts value when none is set.
                if (cornerInfo_ != null) {
                    cornerInfo_ =
                            CornerInfo.newBuilder(cornerInfo_).mergeFrom(value).buildPartial();
                } else {
                    cornerInfo_ = value;
                }
                onChanged();
            } else {
                cornerInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         */
        public Builder clearCornerInfo() {
            if (cornerInfoBuilder_ == null) {
                cornerInfo_ = null;
                onChanged();
            } else {
                cornerInfo_ = null;
                cornerInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         */
        public CornerInfo.Builder getCornerInfoBuilder() {

            // Marks field 7 present and returns a nested builder linked to this one.
            onChanged();
            return getCornerInfoFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         */
        public CornerInfoOrBuilder getCornerInfoOrBuilder() {
            if (cornerInfoBuilder_ != null) {
                return cornerInfoBuilder_.getMessageOrBuilder();
            } else {
                return cornerInfo_ == null ?
                        CornerInfo.getDefaultInstance() : cornerInfo_;
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.CornerInfo cornerInfo = 7;</code>
         */
        private SingleFieldBuilderV3<CornerInfo, CornerInfo.Builder,
                CornerInfoOrBuilder>
        getCornerInfoFieldBuilder() {
            if (cornerInfoBuilder_ == null) {
                // Lazy creation, after which cornerInfo_ is nulled so only the nested builder
                // holds the value.
                cornerInfoBuilder_ = new SingleFieldBuilderV3<CornerInfo, CornerInfo.Builder, CornerInfoOrBuilder>(
                        getCornerInfo(),
                        getParentForChildren(),
                        isClean());
                cornerInfo_ = null;
            }
            return cornerInfoBuilder_;
        }

        /**
         * Raw enum number; 0 is the starting value and the one clearStyle restores.
         */
        private int style_ = 0;
        /**
         * <code>.com.velrono.protobuf.template.vo.SlideIndicatorStyle style = 8;</code>
         * @return The enum numeric value on the wire for style.
         */
        @Override public int getStyleValue() {
            return style_;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.SlideIndicatorStyle style = 8;</code>
         * @param value The enum numeric value on the wire for style to set.
         * @return This builder for chaining.
         */
        public Builder setStyleValue(int value) {

            // No range check: any number is kept, and getStyle maps unknown ones to UNRECOGNIZED.
            style_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.SlideIndicatorStyle style = 8;</code>
         * @return The style.
         */
        @Override
        public SlideIndicatorStyle getStyle() {
            @SuppressWarnings("deprecation")
            SlideIndicatorStyle result = SlideIndicatorStyle.valueOf(style_);
            // Null from valueOf becomes UNRECOGNIZED, keeping the getter non-null.
            return result == null ? SlideIndicatorStyle.UNRECOGNIZED : result;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.SlideIndicatorStyle style = 8;</code>
         * @param value The style to set.
         * @return This builder for chaining.
         */
        public Builder setStyle(SlideIndicatorStyle value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number, so the builder always holds the raw form that
            // buildPartial copies.
            style_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.SlideIndicatorStyle style = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearStyle() {

            // Restores 0, the number mergeFrom treats as not set.
            style_ = 0;
            onChanged();
            return this;
        }

        /**
         * selectSize holds field 9 apart from size, with the same one-holder rule.
         */
        private Size selectSize_;
        private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder> selectSizeBuilder_;
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         * @return Whether the selectSize field is set.
         */
        public boolean hasSelectSize() {
            return selectSizeBuilder_ != null || selectSize_ != null;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         * @return The selectSize.
         */
        public Size getSelectSize() {
            if (selectSizeBuilder_ == null) {
                return selectSize_ == null ? Size.getDefaultInstance() : selectSize_;
            } else {
                return selectSizeBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         */
        public Builder setSelectSize(Size value) {
            if (selectSizeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                selectSize_ = value;
                onChanged();
            } else {
                selectSizeBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         */
        public Builder setSelectSize(
                Size.Builder builderForValue) {
            if (selectSizeBuilder_ == null) {
                selectSize_ = builderForValue.build();
                onChanged();
            } else {
                selectSizeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         */
        public Builder mergeSelectSize(Size value) {
            if (selectSizeBuilder_ == null) {
                if (selectSize_ != null) {
                    // Merge-or-adopt, as for size.
                    selectSize_ =
                            Size.newBuilder(selectSize_).mergeFrom(value).buildPartial();
                } else {
                    selectSize_ = value;
                }
                onChanged();
            } else {
                selectSizeBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         */
        public Builder clearSelectSize() {
            if (selectSizeBuilder_ == null) {
                selectSize_ = null;
                onChanged();
            } else {
                selectSize_ = null;
                selectSizeBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         */
        public Size.Builder getSelectSizeBuilder() {

            // Marks field 9 present and returns a linked nested builder.
            onChanged();
            return getSelectSizeFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         */
        public SizeOrBuilder getSelectSizeOrBuilder() {
            if (selectSizeBuilder_ != null) {
                return selectSizeBuilder_.getMessageOrBuilder();
            } else {
                return selectSize_ == null ?
                        Size.getDefaultInstance() : selectSize_;
            }
        }
        /**
         * <code>.com.velrono.protobuf.template.vo.Size selectSize = 9;</code>
         */
        private SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder>
        getSelectSizeFieldBuilder() {
            if (selectSizeBuilder_ == null) {
                // Created on first use; selectSize_ is nulled so the nested builder is the only
                // holder.
                selectSizeBuilder_ = new SingleFieldBuilderV3<Size, Size.Builder, SizeOrBuilder>(
                        getSelectSize(),
                        getParentForChildren(),
                        isClean());
                selectSize_ = null;
            }
            return selectSizeBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merging adds to the unknown fields already held instead of replacing them.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty instance: newBuilder starts from it, and toBuilder and mergeFrom compare
     * against it by identity.
     */
    private static final SlideIndicator DEFAULT_INSTANCE;
    static {
        // Built in the static initializer through the no-argument constructor, so it holds every
        // default.
        DEFAULT_INSTANCE = new SlideIndicator();
    }

    public static SlideIndicator getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends here in the stream constructor; parsePartialFrom itself skips the
     * initialization check, which for this type would always pass anyway.
     */
    private static final Parser<SlideIndicator>
            PARSER = new AbstractParser<SlideIndicator>() {
        @Override
        public SlideIndicator parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SlideIndicator(input, extensionRegistry);
        }
    };

    public static Parser<SlideIndicator> parser() {
        // Returns the shared parser; it keeps no state of its own, so one instance serves all
        // callers.
        return PARSER;
    }

    @Override
    public Parser<SlideIndicator> getParserForType() {
        // Instance-level access to the same parser, for code that holds only a Message.
        return PARSER;
    }

    @Override
    public SlideIndicator getDefaultInstanceForType() {
        // Returns the shared empty instance, the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
