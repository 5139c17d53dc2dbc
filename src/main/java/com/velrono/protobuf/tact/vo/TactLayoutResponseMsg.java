/*
 * Builds the protobuf FileDescriptor for this package's layout response schema once, during class
 * initialization, and exposes one Descriptor and one FieldAccessorTable per message type for
 * protobuf reflection. The static block parses the serialized schema against the descriptors of
 * the five files it depends on. Only then do the static field initializers below run: each picks a
 * message type by index and wraps it in an accessor table keyed by camel-case field names. Java
 * runs static initializers in textual order, so the block must stay above those fields, and the
 * indexes and name lists must stay in step with the serialized schema.
 */
package com.velrono.protobuf.tact.vo;

import com.velrono.protobuf.common.vo.CommonMsg;
import com.velrono.protobuf.dui.vo.DynamicUIMsg;
import com.velrono.protobuf.template.vo.LayoutStyleOuterClass;

/**
 * Holds the file-level descriptor and, for each message type, its Descriptor and
 * FieldAccessorTable in package com.velrono.protobuf.tact.vo. Everything is set up once, while the
 * class is being initialized.
 */
public final class TactLayoutResponseMsg {
  /**
   * Assigned once in the static block below and read only through getDescriptor(); it is still
   * null until that block finishes, so no static initializer placed above the block may call
   * getDescriptor().
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The whole schema is stored as serialized descriptor bytes, split across concatenated string
    // literals; the library reads each char as one byte, so the escapes must stay exactly as they
    // are, since one changed byte inside a length-prefixed run corrupts everything after it.
    String[] descriptorData = {
      "\n\033TactLayoutResponseMsg.proto\022\034com.velrono" +
      ".protobuf.tact.vo\032\017CommonMsg.proto\032\021Layout" +
      "Style.proto\032\021TactCatsMsg.proto\032\023TactTabba" +
      "rMsg.proto\032\022DynamicUIMsg.proto\"q\n\021LayoutR" +
      "esponseMsg\022\016\n\006status\030\001 \001(\t\022\014\n\004info\030\002 \001(\t" +
      "\022>\n\004data\030\003 \001(\01320.com.velrono.protobuf.tact" +
      ".vo.LayoutResponseData\"\204\002\n\022LayoutResponse" +
      "Data\0223\n\005entry\030\001 \001(\0132$.com.velrono.protobuf" +
      ".tact.vo.Tabbar\0228\n\006layout\030\002 \001(\0132(.com.velrono" +
      ".protobuf.tact.vo.LayoutData\0224\n\004flow\030\003" +
      " \001(\0132&.com.velrono.protobuf.tact.vo.FlowDat" +
      "a\022I\n\017layoutTemplates\030\004 \003(\01320.com.velrono.p" +
      "rotobuf.template.vo.LayoutTemplate\"\346\003\n\nLa" +
      "youtData\0228\n\blayoutUI\030\001 \001(\0132&.com.velrono.p" +
      "rotobuf.tact.vo.LayoutUI\0228\n\010guidance\030\002 \001" +
      "(\0132&.com.velrono.protobuf.tact.vo.Guidance\022" +
      "6\n\005style\030\003 \001(\0132\'.com.velrono.protobuf.tact." +
      "vo.PageStyle\022B\n\016floatViewDatas\030\004 \003(\0132*.co" +
      "m.velrono.protobuf.dui.vo.FloatViewData\022\022\n\n" +
      "updateTime\030\005 \001(\t\022K\n\021additionalActions\030\006 \003" +
      "(\01320.com.velrono.protobuf.common.ComponentA" +
      "ctionBFVO\022E\n\tanimGroup\030\007 \001(\01322.com.velrono" +
      ".protobuf.tact.vo.LayoutAnimationGroup\022@" +
      "\n\014layoutEvents\030\010 \001(\0132*.com.velrono.protobuf" +
      ".tact.vo.LayoutEvents\"\251\001\n\010FlowData\022\020\n\010tra" +
      "nsfer\030\001 \001(\t\022?\n\014layoutGroups\030\002 \003(\0132).com." +
      "velrono.protobuf.tact.vo.LayoutGroup\022\022\n\nupd" +
      "ateTime\030\003 \001(\t\0226\n\005style\030\004 \001(\0132\'.com.velrono" +
      ".protobuf.tact.vo.PageStyle\"$\n\010Guidance\022\n" +
      "\n\002id\030\001 \001(\t\022\014\n\004link\030\002 \001(\t\"\376\001\n\tPageStyle\022" +
      "7\n\007bgColor\030\001 \001(\0132&.com.velrono.protobuf.co" +
      "mmon.ColorInfo\0225\n\005bgImg\030\002 \001(\0132&.com.velrono" +
      ".protobuf.common.ImageBFVO\022D\n\016statusBarS" +
      "tyle\030\003 \001(\0132,.com.velrono.protobuf.tact.vo.S" +
      "tatusBarStyle\022;\n\013flowBgColor\030\004 \001(\0132&.com" +
      ".velrono.protobuf.common.ColorInfo\"\333\001\n\016Stat" +
      "usBarStyle\022\030\n\020excludeStatusBar\030\001 \001(\010\0227\n\007" +
      "bgColor\030\002 \001(\0132&.com.velrono.protobuf.commo" +
      "n.ColorInfo\0225\n\005bgImg\030\003 \001(\0132&.com.velrono.p" +
      "rotobuf.common.ImageBFVO\022?\n\007fgStyle\030\004 \001(\016" +
      "2..com.velrono.protobuf.tact.vo.StatusBarFG" +
      "Style\"\221\003\n\010LayoutUI\022=\n\010elements\030\001 \003(\0132+.co" +
      "m.velrono.protobuf.tact.vo.LayoutElement\022/\n" +
      "\004navs\030\002 \003(\0132!.com.velrono.protobuf.tact.vo." +
      "Nav\022?\n\014layoutGroups\030\003 \003(\0132).com.velrono.pro" +
      "tobuf.tact.vo.LayoutGroup\0220\n\004cats\030\004 \003(\0132" +
      "\".com.velrono.protobuf.tact.vo.Cats\022<\n\nanch" +
      "orCats\030\005 \003(\0132(.com.velrono.protobuf.tact.vo" +
      ".AnchorCats\022\021\n\tspanCount\030\006 \001(\005\022\022\n\ndetail" +
      "Size\030\007 \001(\005\022\020\n\010transfer\030\010 \001(\t\022\027\n\017detailSe" +
      "parator\030\t \001(\t\022\022\n\nupdateTime\030\n \001(\t\"9\n\rLay" +
      "outElement\022\014\n\004type\030\001 \001(\005\022\014\n\004name\030\002 \001(\t\022\014" +
      "\n\004hide\030\003 \001(\005\"\276\001\n\003Nav\022\014\n\004name\030\001 \001(\t\0229\n\007co" +
      "ntent\030\003 \001(\0132(.com.velrono.protobuf.dui.vo.D" +
      "ynamicItem\0227\n\007bgColor\030\004 \001(\0132&.com.velrono." +
      "protobuf.common.ColorInfo\0225\n\005bgImg\030\005 \001(\0132" +
      "&.com.velrono.protobuf.common.ImageBFVO\"\247\002\n" +
      "\013LayoutGroup\022\014\n\004name\030\001 \001(\t\022\017\n\007hasPage\030\002 \001" +
      "(\005\022\020\n\010pageSize\030\003 \001(\005\022\021\n\tspanCount\030\004 \001(\005\022" +
      ";\n\005items\030\005 \003(\0132,.com.velrono.protobuf.dui.v" +
      "o.DynamicListItem\022B\n\ngroupStyle\030\006 \001(\0132.." +
      "com.velrono.protobuf.tact.vo.LayoutGroupSty" +
      "le\022@\n\tgroupMode\030\007 \001(\0162-.com.velrono.protob" +
      "uf.tact.vo.LayoutGroupMode\022\021\n\tpageIndex\030" +
      "\010 \001(\005\"\260\002\n\020LayoutGroupStyle\022\031\n\021itemVertic" +
      "alSpace\030\001 \001(\005\022\033\n\023itemHorizontalSpace\030\002 \001" +
      "(\005\0228\n\rreferenceSize\030\003 \001(\0132!.com.velrono.pr" +
      "otobuf.common.Size\022:\n\tlistInset\030\004 \001(\0132\'.c" +
      "om.velrono.protobuf.common.MarginBFVO\0227\n\007bg" +
      "Color\030\005 \001(\0132&.com.velrono.protobuf.common." +
      "ColorInfo\0225\n\005bgImg\030\006 \001(\0132&.com.velrono.pro" +
      "tobuf.common.ImageBFVO\"\223\001\n\024LayoutAnimati" +
      "onGroup\0228\n\rreferenceSize\030\001 \001(\0132!.com.velrono" +
      ".protobuf.common.Size\022A\n\nanimations\030\002 " +
      "\003(\0132-.com.velrono.protobuf.tact.vo.LayoutAn" +
      "imation\"\220\001\n\017LayoutAnimation\022\020\n\010targetId\030" +
      "\001 \001(\t\022\024\n\014propertyName\030\002 \001(\t\022H\n\017scrollAni" +
      "mation\030\n \001(\0132-.com.velrono.protobuf.tact.vo" +
      ".ScrollAnimationH\000B\013\n\tanimation\"l\n\017Scrol" +
      "lAnimation\022\026\n\016scrollDistance\030\001 \001(\005\022A\n\tke" +
      "yFrames\030\002 \003(\0132..com.velrono.protobuf.tact.v" +
      "o.PropertyKeyFrame\",\n\020PropertyKeyFrame\022\t" +
      "\n\001t\030\001 \001(\002\022\r\n\005value\030\024 \001(\002\"C\n\014LayoutEvents" +
      "\0223\n\006events\030\001 \003(\0132#.com.velrono.protobuf.tac" +
      "t.vo.Event\"a\n\005Event\0224\n\006moment\030\001 \001(\0162$.co" +
      "m.velrono.protobuf.tact.vo.Moment\022\022\n\npersi" +
      "stent\030\002 \001(\010\022\016\n\006action\030\003 \001(\t*\'\n\020StatusBar" +
      "FGStyle\022\t\n\005Light\020\000\022\010\n\004Dark\020\001*0\n\017LayoutGr" +
      "oupMode\022\n\n\006Linear\020\000\022\021\n\rStaggeredGrid\020\001*-" +
      "\n\006Moment\022\010\n\004None\020\000\022\n\n\006Appear\020\001\022\r\n\tDisapp" +
      "ear\020\002B>\n\034com.velrono.protobuf.tact.voP\001\242\002\007" +
      "FPBTact\312\002\021Com\\Fanli\\VO\\TACTb\006proto3"
    };
    // Parses descriptorData and resolves its type references against the dependency descriptors
    // passed in. If the bytes are malformed or a referenced type is missing from those
    // dependencies, this throws, class initialization fails, and every later use of this holder
    // raises an error.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          CommonMsg.getDescriptor(),
          LayoutStyleOuterClass.getDescriptor(),
          TactCatsMsg.getDescriptor(),
          TactTabbarMsg.getDescriptor(),
          DynamicUIMsg.getDescriptor(),
        });
    // Touches each dependency class once more after building; each call makes the JVM run that
    // class's static initializer if it has not run yet, and otherwise just returns the descriptor
    // that class already holds.
    CommonMsg.getDescriptor();
    LayoutStyleOuterClass.getDescriptor();
    TactCatsMsg.getDescriptor();
    TactTabbarMsg.getDescriptor();
    DynamicUIMsg.getDescriptor();
  }
  /**
   * The class holds only static members, so the private constructor keeps it from being
   * instantiated.
   */
  private TactLayoutResponseMsg() {}
  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the cast only selects the lite overload,
   * and callers holding either registry type end up in the same method.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * The body is empty, so the registry passed in comes back unchanged, with no extensions added.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Returns the descriptor built in the static block; a call from outside first triggers class
   * initialization, which completes the block, so outside callers never get null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * getMessageTypes() lists top-level message types in the order the schema declares them, so
   * index 0 is the first one; the indexes 0 through 17 below must all shift together if a message
   * type is inserted or removed.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutResponseMsg_descriptor =
    getDescriptor().getMessageTypes().get(0);
  /**
   * Pairs the descriptor with camel-case field names in declaration order; the library uses each
   * name to find accessor methods on the message and builder classes, so "Status" resolves to
   * methods such as getStatus() and setStatus(...).
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutResponseMsg_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutResponseMsg_descriptor,
          new String[] { "Status", "Info", "Data", });
  /**
   * Index 1 must select the second declared message; a wrong index would pair the table below with
   * another message's fields.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutResponseData_descriptor =
    getDescriptor().getMessageTypes().get(1);
  /**
   * The array carries only names. Whether a name gets single-value accessors or list accessors
   * depends on the matching field in the descriptor, not on anything in this array.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutResponseData_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutResponseData_descriptor,
          new String[] { "Entry", "Layout", "Flow", "LayoutTemplates", });
  /**
   * Index 2 selects the third declared message; as with every pair here, the table below matches
   * its i-th name to the i-th declared field of this descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutData_descriptor =
    getDescriptor().getMessageTypes().get(2);
  /**
   * There are eight names, so the message at index 2 is expected to declare eight fields in this
   * same order; the name "LayoutUI" keeps its capitals as written when it is turned into accessor
   * names such as getLayoutUI().
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutData_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutData_descriptor,
          new String[] { "LayoutUI", "Guidance", "Style", "FloatViewDatas", "UpdateTime", "AdditionalActions", "AnimGroup", "LayoutEvents", });
  /**
   * Index 3 selects the fourth declared message, paired with the table directly below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_FlowData_descriptor =
    getDescriptor().getMessageTypes().get(3);
  /**
   * UpdateTime also appears in the LayoutData and LayoutUI tables; each table resolves names only
   * against its own message classes, so equal names in different tables never clash.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_FlowData_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_FlowData_descriptor,
          new String[] { "Transfer", "LayoutGroups", "UpdateTime", "Style", });
  /**
   * Index 4 selects the fifth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_Guidance_descriptor =
    getDescriptor().getMessageTypes().get(4);
  /**
   * There are two names for two fields; "Id" resolves to accessors such as getId() on this
   * message's classes.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_Guidance_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_Guidance_descriptor,
          new String[] { "Id", "Link", });
  /**
   * Index 5 selects the sixth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_PageStyle_descriptor =
    getDescriptor().getMessageTypes().get(5);
  /**
   * BgColor and BgImg recur in the StatusBarStyle, Nav and LayoutGroupStyle tables, and each
   * occurrence binds to its own message's accessors.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_PageStyle_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_PageStyle_descriptor,
          new String[] { "BgColor", "BgImg", "StatusBarStyle", "FlowBgColor", });
  /**
   * Index 6 selects the seventh declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_StatusBarStyle_descriptor =
    getDescriptor().getMessageTypes().get(6);
  /**
   * ExcludeStatusBar comes first because it is matched to the first declared field of the message
   * at index 6; reordering this array without reordering the schema would swap accessors between
   * fields.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_StatusBarStyle_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_StatusBarStyle_descriptor,
          new String[] { "ExcludeStatusBar", "BgColor", "BgImg", "FgStyle", });
  /**
   * Index 7 selects the eighth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutUI_descriptor =
    getDescriptor().getMessageTypes().get(7);
  /**
   * With ten names, this is the longest list in this holder; a field added to this message needs
   * its camel-case name inserted at the matching position here.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutUI_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutUI_descriptor,
          new String[] { "Elements", "Navs", "LayoutGroups", "Cats", "AnchorCats", "SpanCount", "DetailSize", "Transfer", "DetailSeparator", "UpdateTime", });
  /**
   * Index 8 selects the ninth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutElement_descriptor =
    getDescriptor().getMessageTypes().get(8);
  /**
   * Three names, matched one-to-one in order to the three leading fields of the message at index
   * 8.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutElement_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutElement_descriptor,
          new String[] { "Type", "Name", "Hide", });
  /**
   * Index 9 selects the tenth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_Nav_descriptor =
    getDescriptor().getMessageTypes().get(9);
  /**
   * Four names for the message at index 9; "Content" resolves to accessors such as getContent() on
   * that message's classes.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_Nav_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_Nav_descriptor,
          new String[] { "Name", "Content", "BgColor", "BgImg", });
  /**
   * Index 10 selects the eleventh declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutGroup_descriptor =
    getDescriptor().getMessageTypes().get(10);
  /**
   * Eight names ending in PageIndex; a field appended to this message would go after PageIndex in
   * this array.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutGroup_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutGroup_descriptor,
          new String[] { "Name", "HasPage", "PageSize", "SpanCount", "Items", "GroupStyle", "GroupMode", "PageIndex", });
  /**
   * Index 11 selects the twelfth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutGroupStyle_descriptor =
    getDescriptor().getMessageTypes().get(11);
  /**
   * Six names; ReferenceSize also appears in the LayoutAnimationGroup table, bound there to that
   * message's own classes.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutGroupStyle_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutGroupStyle_descriptor,
          new String[] { "ItemVerticalSpace", "ItemHorizontalSpace", "ReferenceSize", "ListInset", "BgColor", "BgImg", });
  /**
   * Index 12 selects the thirteenth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutAnimationGroup_descriptor =
    getDescriptor().getMessageTypes().get(12);
  /**
   * Two names, matched in order to the fields of the message at index 12.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutAnimationGroup_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutAnimationGroup_descriptor,
          new String[] { "ReferenceSize", "Animations", });
  /**
   * Index 13 selects the fourteenth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutAnimation_descriptor =
    getDescriptor().getMessageTypes().get(13);
  /**
   * The library takes one name per declared field and reads any names after that as oneof names,
   * in declaration order, and builds case accessors for them; so the tail of a list like this one
   * must track the message's oneofs as well as its fields.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutAnimation_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutAnimation_descriptor,
          new String[] { "TargetId", "PropertyName", "ScrollAnimation", "Animation", });
  /**
   * Index 14 selects the fifteenth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_ScrollAnimation_descriptor =
    getDescriptor().getMessageTypes().get(14);
  /**
   * Two names; ScrollDistance resolves to accessors such as getScrollDistance() on the message at
   * index 14.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_ScrollAnimation_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_ScrollAnimation_descriptor,
          new String[] { "ScrollDistance", "KeyFrames", });
  /**
   * Index 15 selects the sixteenth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_PropertyKeyFrame_descriptor =
    getDescriptor().getMessageTypes().get(15);
  /**
   * Two names, matched in order to the two leading fields of the message at index 15.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_PropertyKeyFrame_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_PropertyKeyFrame_descriptor,
          new String[] { "T", "Value", });
  /**
   * Index 16 selects the seventeenth declared message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_LayoutEvents_descriptor =
    getDescriptor().getMessageTypes().get(16);
  /**
   * A single name, so the message at index 16 is matched to exactly one field.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_LayoutEvents_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_LayoutEvents_descriptor,
          new String[] { "Events", });
  /**
   * Index 17 is the eighteenth and last top-level message type read here; a message type added to
   * the end of the schema would need index 18 and a new pair of fields after this one.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_velrono_protobuf_tact_vo_Event_descriptor =
    getDescriptor().getMessageTypes().get(17);
  /**
   * Three names; Moment, Persistent and Action resolve to accessors such as getMoment() on the
   * message at index 17.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_velrono_protobuf_tact_vo_Event_fieldAccessorTable = 
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_com_velrono_protobuf_tact_vo_Event_descriptor,
          new String[] { "Moment", "Persistent", "Action", });
}
