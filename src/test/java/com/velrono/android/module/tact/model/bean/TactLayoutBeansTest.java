/*
 * Checks equality, serialisation and delegation of the tact layout beans. Beans read from JSON
 * with Gson must compare field by field, down into nested objects, and survive serialiseAndRead.
 * TactNav must pass its template maps, mark id and dynamic flag through to its DynamicItem
 * content, and it must answer null for each of these without content. The wrapper classes compare
 * by field, and TactMoment maps numbers to moments, falling back to None. The ids and templates
 * fixtures are shared so that the tests can check the identity of the maps, not only their
 * content.
 */
package com.velrono.android.module.tact.model.bean;

import static com.velrono.android.AppTestBase.serialiseAndRead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.velrono.android.basicarc.model.bean.ImageBean;
import com.velrono.android.basicarc.model.bean.dui.DynamicItem;
import com.velrono.android.module.tact.model.bean.json.TactLayoutAnimationBean;
import com.velrono.android.module.tact.model.bean.json.TactNavBean;
import com.velrono.android.module.tact.model.bean.json.TactPageStyleBean;
import com.velrono.android.module.tact.model.bean.wrapper.TactLayoutAnimation;
import com.velrono.android.module.tact.model.bean.wrapper.TactMoment;
import com.velrono.android.module.tact.model.bean.wrapper.TactNav;
import com.velrono.android.module.tact.model.bean.wrapper.TactPageStyle;
import com.velrono.protobuf.template.vo.LayoutTemplate;

import org.junit.Test;

import java.util.Map;

public class TactLayoutBeansTest {
    private final Gson gson = new Gson();
    /**
     * One key maps to template id 7, and the template map holds only id 7, so a lookup by 7 hits
     * and a lookup by 8 misses.
     */
    private final Map<String, Integer> ids = Map.of("title", 7);
    private final Map<Integer, LayoutTemplate> templates = Map.of(7, LayoutTemplate.newBuilder().setId(7).build());

    /** Each bean read twice from the same JSON is equal; a change in one nested field makes it differ. */
    private <T> void assertFieldByField(Class<T> type, String json, String from, String to) {
        // Two separate reads of the same JSON must be equal, so equals cannot rest on identity.
        assertEquals(gson.fromJson(json, type), gson.fromJson(json, type));
        // Replacing one substring must make the beans differ, which shows that this nested field
        // takes part in equals; from must occur in json, or nothing changes and this assertion
        // fails.
        assertNotEquals(gson.fromJson(json, type), gson.fromJson(json.replace(from, to), type));
    }

    @Test
    public void beansReadFromJsonCompareFieldByField() throws Exception {
        // The JSON uses single quotes, which the Gson reader here must accept.
        String nav = "{'name':'Home','content':{'id':'n1','templateId':7,'key':'k'},"
            + "'bgColor':{'color':'#FF0000'},'bgImg':{'url':'http://img.example/1.png'}}";
        // A bean written out and read back must equal a fresh read.
        assertEquals(gson.fromJson(nav, TactNavBean.class), serialiseAndRead(gson.fromJson(nav, TactNavBean.class)));
        // The three replacements each reach one nested object in turn: the bgColor color, the
        // content key and the bgImg url.
        assertFieldByField(TactNavBean.class, nav, "#FF0000", "#00FF00");
        assertFieldByField(TactNavBean.class, nav, "'k'", "'k2'");
        assertFieldByField(TactNavBean.class, nav, "1.png", "2.png");
        String style = "{'bgColor':{'color':'#FFFFFF'},'statusBarStyle':{'excludeStatusBar':true,'fgStyle':1}}";
        // Only fgStyle changes, and it sits inside statusBarStyle.
        assertFieldByField(TactPageStyleBean.class, style, "'fgStyle':1", "'fgStyle':0");
        String animation = "{'scrollAnimation':{'scrollDistance':120},'targetId':'nav','propertyName':'alpha'}";
        // scrollDistance changes from 120 to 240 inside scrollAnimation.
        assertFieldByField(TactLayoutAnimationBean.class, animation, "120", "240");
    }

    @Test
    public void tactNavDelegatesToItsContent() throws Exception {
        DynamicItem content = new DynamicItem();
        content.setId("n1");
        content.setTemplateId(7);
        TactNav nav = new TactNav();
        nav.setName("Home");
        nav.setContent(content);
        nav.setTemplateIdMap(ids);
        nav.setTemplateData(templates);

        // Setting the map on the nav stores that same instance on its content, and getDynamicMap
        // answers it too.
        assertSame(ids, content.getTemplateIdMap());
        assertSame(ids, nav.getDynamicMap());
        assertSame(templates, nav.getTemplateData());
        // getTemplateData(id) looks the id up in the template map: 7 finds the template, while 8
        // has no entry and gives null.
        assertEquals(7, nav.getTemplateData(7).getId());
        assertNull(nav.getTemplateData(8));
        assertTrue(nav.isDynamicBean());
        // The mark id is tact_nav_ followed by the content id, here n1.
        assertEquals("tact_nav_n1", nav.getMarkID());
        TactNav read = serialiseAndRead(nav);
        assertEquals("Home", read.getName());
        assertEquals("n1", read.getContent().getId());
    }

    @Test
    public void tactNavWithoutContentHasNoData() {
        TactNav nav = new TactNav();
        nav.setTemplateIdMap(ids);
        nav.setTemplateData(templates);

        // With no content set, the maps handed to the nav are not kept; every getter answers null,
        // and the setters above must not throw.
        assertNull(nav.getTemplateIdMap());
        assertNull(nav.getDynamicMap());
        assertNull(nav.getTemplateData(7));
        assertNull(nav.getDlLayoutData());
        assertNull(nav.getDlActionList());
        assertNull(nav.getCallbacks());
        assertNull(nav.getMarkID());
        assertFalse(nav.isDynamicBean());
    }

    @Test
    public void wrappersCompareFieldByFieldAndMomentsMapFromNumbers() {
        DynamicItem content = new DynamicItem();
        TactNav a = new TactNav();
        TactNav b = new TactNav();
        a.setName("Home");
        b.setName("Home");
        a.setContent(content);
        b.setContent(content);
        // Two navs with the same name that share one DynamicItem are equal.
        assertEquals(a, b);
        b.setContent(new DynamicItem());
        // Another empty DynamicItem in place of the shared one makes them differ, so two fresh
        // DynamicItem instances do not count as equal.
        assertNotEquals(a, b);

        TactPageStyle style = new TactPageStyle();
        assertEquals(new TactPageStyle(), style);
        // Setting only a background image is enough to make a style differ from a default one.
        style.setBgImage(new ImageBean());
        assertNotEquals(new TactPageStyle(), style);

        TactLayoutAnimation animation = new TactLayoutAnimation();
        animation.setTargetId("nav");
        assertNotEquals(new TactLayoutAnimation(), animation);

        assertEquals(TactMoment.Disappear, TactMoment.value(2));
        // 2 maps to Disappear; 5 has no moment and gives None rather than null or an exception.
        assertEquals(TactMoment.None, TactMoment.value(5));
    }
}
