/*
 * Holds the protobuf file descriptor for a set of dynamic-UI message types, with a descriptor and
 * a reflection table for each type. The static initializer runs once, on first class
 * initialization. It builds the file descriptor from serialized data plus the descriptors of
 * LayoutDataOuterClass and CommonMsg, then takes seven message type descriptors by index and pairs
 * each with a FieldAccessorTable. getDescriptor exposes the file descriptor, and
 * registerAllExtensions is the hook for adding this file's extensions to a registry. All state is
 * static, and the class cannot be instantiated.
 */
package com.velrono.protobuf.dui.vo;

public final class DynamicUIMsg {

    /**
     * The Lite overload registers nothing, so this empty body is all the extension registration
     * this file performs.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subclass of ExtensionRegistryLite. Without the cast, overload
     * resolution would pick this same method again and recurse without end.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor set in the static block. Class initialization runs that block before
     * any outside call can reach this method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned once in the static block, then read through getDescriptor both by callers and by
     * each message type lookup there.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor descriptor;

    /**
     * Private so the class, which has only static members, is never instantiated.
     */
    private DynamicUIMsg() {
    }

    static {
        // The serialized descriptor is split across concatenated literals inside a one-element
        // array. The field names passed to each accessor table below are matched against the
        // message types this data defines, so the data must stay exactly as it is.
        String[] descriptorData = new String[]{"\n\022DynamicUIMsg.proto\022\033com.velrono.protobu"
                + "f.dui.vo\032\020LayoutData.proto\032\017CommonMsg.pr"
                + "oto\"\322\002\n\013DynamicItem\022\n\n\002id\030\001 \001(\t\022\n\n\002cd\030\002 \001"
                + "(\t\022\022\n\ntemplateId\030\003 \001(\005\022<\n\006dlData\030\004 \003(\0132,"
                + ".com.velrono.protobuf.template.vo.LayoutD"
                + "ata\022E\n\017eventActionList\030\005 \003(\0132,.com.velrono"
                + ".protobuf.common.EventActionBFVO\022\013\n\003key\030"
                + "\006 \001(\t\022<\n\tcallbacks\030\007 \001(\0132).com.velrono.pro"
                + "tobuf.common.CallbackBFVO\022G\n\rauroraActio"
                + "ns\030\010 \003(\01320.com.velrono.protobuf.common.Com"
                + "ponentActionBFVO\"\202\002\n\017DynamicListItem\0226\n\004"
                + "item\030\001 \001(\0132(.com.velrono.protobuf.dui.vo.D"
                + "ynamicItem\022\017\n\007partial\030\002 \001(\005\022\014\n\004type\030\003 \001("
                + "\005\022\022\n\nisFullSpan\030\004 \001(\b\0227\n\010timeInfo\030\005 \001(\0132"
                + "%.com.velrono.protobuf.common.TimeBFVO\022K\n\022"
                + "invalidationPolicy\030\006 \001(\0162/.com.velrono.pro"
                + "tobuf.dui.vo.InvalidationPolicy\"\277\004\n\rFloa"
                + "tViewData\0226\n\004item\030\001 \001(\0132(.com.velrono.prot"
                + "obuf.dui.vo.DynamicItem\0228\n\rreferenceSize"
                + "\030\002 \001(\0132!.com.velrono.protobuf.common.Size\022"
                + "6\n\010xGravity\030\003 \001(\0162$.com.velrono.protobuf.co"
                + "mmon.Gravity\0227\n\010timeInfo\030\004 \001(\0132%.com.velrono"
                + ".protobuf.common.TimeBFVO\0226\n\010yGravity\030\005 "
                + "\001(\0162$.com.velrono.protobuf.common.Gravity\022"
                + "2\n\006offset\030\006 \001(\0132\".com.velrono.protobuf.com"
                + "mon.Point\022\022\n\nforbidDrag\030\007 \001(\005\022;\n\nsnapMarg"
                + "in\030\010 \001(\0132\'.com.velrono.protobuf.common.Marg"
                + "inBFVO\022\022\n\nupdateTime\030\t \001(\t\022\016\n\006catIds\030\n \003("
                + "\t\022\017\n\007catKeys\030\013 \003(\t\022\025\n\rresetPosition\030\014 \001(\b"
                + "\022B\n\tanimation\030\r \001(\0132/.com.velrono.protobuf."
                + "dui.vo.FloatViewAnimation\"\233\001\n\022FloatViewAn"
                + "imation\022B\n\005enter\030\001 \001(\01323.com.velrono.protob"
                + "uf.dui.vo.DynamicAnchorAnimation\022A\n\004exit\030"
                + "\002 \001(\01323.com.velrono.protobuf.dui.vo.Dynamic"
                + "AnchorAnimation\"\267\001\n\026DynamicAnchorAnimatio"
                + "n\022\016\n\006anchor\030\001 \001(\t\022A\n\nanimations\030\002 \003(\0132-.c"
                + "om.velrono.protobuf.dui.vo.DynamicAnimation"
                + "\022J\n\020completedActions\030\003 \003(\01320.com.velrono.pr"
                + "otobuf.common.ComponentActionBFVO\"l\n\020Dyn"
                + "amicAnimation\022\020\n\010duration\030\001 \001(\002\022>\n\005alpha"
                + "\030\024 \001(\0132-.com.velrono.protobuf.dui.vo.Dynam"
                + "icAnimAlphaH\000B\006\n\004anim\"6\n\020DynamicAnimAlph"
                + "a\022\021\n\tfromAlpha\030\001 \001(\002\022\017\n\007toAlpha\030\002 \001(\002*2\n"
                + "\022InvalidationPolicy\022\034\n\030InvalidationPolic"
                + "yRemove\020\000B;\n\033com.velrono.protobuf.dui.voP\001\242"
                + "\002\006FPBDUI\312\002\020Com\\Fanli\\VO\\DUIb\006proto3"};
        // internalBuildGeneratedFileFrom parses the serialized data and links it against the
        // dependency descriptors in this array. Calling getDescriptor on each dependency
        // initializes its class first, so those descriptors exist before this one is built.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.velrono.protobuf.template.vo.LayoutDataOuterClass.getDescriptor(),
                                com.velrono.protobuf.common.vo.CommonMsg.getDescriptor(),
                        });

        // Message types are taken by position, 0 through 6, in the order the serialized data
        // declares them. Each index must match the field it is stored in, or a table would be
        // bound to the wrong type.
        internal_static_com_velrono_protobuf_dui_vo_DynamicItem_descriptor = getDescriptor().getMessageTypes().get(0);
        // The descriptor is read through the qualified DynamicUIMsg name because reading, by
        // simple name, a static field declared later in the class is a forward-reference compile
        // error. Assigning by simple name, as on the line above, is allowed. The names Id through
        // AuroraActions are matched to the descriptor's fields by position, so their order must
        // follow the field order.
        internal_static_com_velrono_protobuf_dui_vo_DynamicItem_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                DynamicUIMsg.internal_static_com_velrono_protobuf_dui_vo_DynamicItem_descriptor,
                new String[]{"Id", "Cd", "TemplateId", "DlData", "EventActionList",
                        "Key", "Callbacks", "AuroraActions",});
        // The DynamicListItem table takes the descriptor at index 1, with six names from Item to
        // InvalidationPolicy.
        internal_static_com_velrono_protobuf_dui_vo_DynamicListItem_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_velrono_protobuf_dui_vo_DynamicListItem_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                DynamicUIMsg.internal_static_com_velrono_protobuf_dui_vo_DynamicListItem_descriptor,
                new String[]{"Item", "Partial", "Type", "IsFullSpan",
                        "TimeInfo", "InvalidationPolicy",});
        // The thirteen names follow the same order as the getters in FloatViewDataOrBuilder, from
        // Item to Animation.
        internal_static_com_velrono_protobuf_dui_vo_FloatViewData_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_velrono_protobuf_dui_vo_FloatViewData_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                DynamicUIMsg.internal_static_com_velrono_protobuf_dui_vo_FloatViewData_descriptor,
                new String[]{"Item", "ReferenceSize", "XGravity",
                        "TimeInfo", "YGravity", "Offset",
                        "ForbidDrag", "SnapMargin", "UpdateTime",
                        "CatIds", "CatKeys", "ResetPosition",
                        "Animation",});
        internal_static_com_velrono_protobuf_dui_vo_FloatViewAnimation_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_velrono_protobuf_dui_vo_FloatViewAnimation_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                DynamicUIMsg.internal_static_com_velrono_protobuf_dui_vo_FloatViewAnimation_descriptor,
                new String[]{"Enter", "Exit",});
        internal_static_com_velrono_protobuf_dui_vo_DynamicAnchorAnimation_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_velrono_protobuf_dui_vo_DynamicAnchorAnimation_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                DynamicUIMsg.internal_static_com_velrono_protobuf_dui_vo_DynamicAnchorAnimation_descriptor,
                new String[]{"Anchor", "Animations", "CompletedActions",});
        internal_static_com_velrono_protobuf_dui_vo_DynamicAnimation_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_com_velrono_protobuf_dui_vo_DynamicAnimation_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                DynamicUIMsg.internal_static_com_velrono_protobuf_dui_vo_DynamicAnimation_descriptor,
                new String[]{"Duration", "Alpha", "Anim",});
        internal_static_com_velrono_protobuf_dui_vo_DynamicAnimAlpha_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_com_velrono_protobuf_dui_vo_DynamicAnimAlpha_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                DynamicUIMsg.internal_static_com_velrono_protobuf_dui_vo_DynamicAnimAlpha_descriptor,
                new String[]{"FromAlpha", "ToAlpha",});
        // The return values are discarded. The calls only make sure both dependency classes are
        // initialized along with this one.
        com.velrono.protobuf.template.vo.LayoutDataOuterClass.getDescriptor();
        com.velrono.protobuf.common.vo.CommonMsg.getDescriptor();
    }

    /**
     * Declared below the static block that assigns them. Each of the fourteen static final fields
     * must be assigned exactly once, and the block does so for each.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_velrono_protobuf_dui_vo_DynamicItem_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_velrono_protobuf_dui_vo_DynamicItem_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_velrono_protobuf_dui_vo_DynamicListItem_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_velrono_protobuf_dui_vo_DynamicListItem_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_velrono_protobuf_dui_vo_FloatViewData_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_velrono_protobuf_dui_vo_FloatViewData_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_velrono_protobuf_dui_vo_FloatViewAnimation_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_velrono_protobuf_dui_vo_FloatViewAnimation_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_velrono_protobuf_dui_vo_DynamicAnchorAnimation_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_velrono_protobuf_dui_vo_DynamicAnchorAnimation_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_velrono_protobuf_dui_vo_DynamicAnimation_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_velrono_protobuf_dui_vo_DynamicAnimation_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_velrono_protobuf_dui_vo_DynamicAnimAlpha_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_com_velrono_protobuf_dui_vo_DynamicAnimAlpha_fieldAccessorTable;
}
