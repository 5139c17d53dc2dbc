/*
 * Read-only view shared by a FloatViewData message and its builder, following the protobuf
 * MessageOrBuilder pattern. Message-typed fields have has, get and OrBuilder accessors. Enum
 * fields have a typed getter plus the raw int, and repeated strings have a list, a count, an
 * indexed value and indexed bytes.
 */
package com.velrono.protobuf.dui.vo;

import com.velrono.protobuf.common.vo.Gravity;
import com.velrono.protobuf.common.vo.MarginBFVO;
import com.velrono.protobuf.common.vo.MarginBFVOOrBuilder;
import com.velrono.protobuf.common.vo.Point;
import com.velrono.protobuf.common.vo.PointOrBuilder;
import com.velrono.protobuf.common.vo.Size;
import com.velrono.protobuf.common.vo.SizeOrBuilder;
import com.velrono.protobuf.common.vo.TimeBFVO;
import com.velrono.protobuf.common.vo.TimeBFVOOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface FloatViewDataOrBuilder extends
        MessageOrBuilder {



    boolean hasItem();

    DynamicItem getItem();

    DynamicItemOrBuilder getItemOrBuilder();

    boolean hasReferenceSize();

    Size getReferenceSize();

    SizeOrBuilder getReferenceSizeOrBuilder();

    Gravity getXGravity();

    /**
     * Raw enum number, still readable when getXGravity cannot map it to a known Gravity constant.
     */
    int getXGravityValue();

    boolean hasTimeInfo();

    TimeBFVO getTimeInfo();

    TimeBFVOOrBuilder getTimeInfoOrBuilder();

    Gravity getYGravity();

    int getYGravityValue();

    boolean hasOffset();

    Point getOffset();

    PointOrBuilder getOffsetOrBuilder();

    /**
     * Plain int with no has method, so an unset value reads as 0.
     */
    int getForbidDrag();

    boolean hasSnapMargin();

    MarginBFVO getSnapMargin();

    MarginBFVOOrBuilder getSnapMarginOrBuilder();

    String getUpdateTime();

    /**
     * UTF-8 bytes of updateTime, without decoding to a String.
     */
    ByteString
    getUpdateTimeBytes();

    List<String> getCatIdsList();

    int getCatIdsCount();

    String getCatIds(int index);

    ByteString
    getCatIdsBytes(int index);

    List<String> getCatKeysList();

    int getCatKeysCount();

    String getCatKeys(int index);

    ByteString
    getCatKeysBytes(int index);

    boolean getResetPosition();

    boolean hasAnimation();

    FloatViewAnimation getAnimation();

    FloatViewAnimationOrBuilder getAnimationOrBuilder();
}
