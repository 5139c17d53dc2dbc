/*
 * Checks how MixedRecommendData turns a parsed recommendation message into SuperfanProductBean
 * items and fills in their styles and layout templates. processResultData gives items the
 * list-level ProductStyle: an item with none shares the list's instance, and an item with its own
 * style takes only its missing fields from the list. processDlToPbBean and setTemplatesToList put
 * one map of templates keyed by id on every item.
 */
package com.velrono.android.basicarc.model.bean.mixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.velrono.android.basicarc.model.bean.ProductStyle;
import com.velrono.android.basicarc.model.bean.SuperfanProductBean;
import com.velrono.protobuf.sf.vo.MsfRecomDataBFVO;
import com.velrono.protobuf.sf.vo.ProductBFVO;
import com.velrono.protobuf.sf.vo.ProductStyleBFVO;
import com.velrono.protobuf.template.vo.LayoutTemplate;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MixedRecommendDataTest {

    /**
     * Round-trips through bytes so setPbProxy receives a message parsed as received data would be.
     */
    private static MixedRecommendData parsed(MsfRecomDataBFVO vo) throws Exception {
        MixedRecommendData data = new MixedRecommendData();
        data.setPbProxy(MsfRecomDataBFVO.parseFrom(vo.toByteArray()));
        return data;
    }

    @Test
    public void itemsTakeTheMissingStyleFieldsFromTheList() throws Exception {
        MixedRecommendData data = parsed(MsfRecomDataBFVO.newBuilder()
                .setProductStyle(ProductStyleBFVO.newBuilder().setNameStyle("list-name")
                        .setPriceStyle("list-price").addShareList("wx").setTemplate(5))
                .addList(ProductBFVO.getDefaultInstance())
                .addList(ProductBFVO.newBuilder().setProductStyle(ProductStyleBFVO.newBuilder()
                        .setNameStyle("own-name").setDiscountStyle("own-discount")))
                .build());

        data.processResultData();

        List<SuperfanProductBean> list = data.getList();
        assertEquals(2, list.size());
        // The first item has no style and is expected to share the list's object, not a copy.
        assertSame(data.getProductStyle(), list.get(0).getProductStyle());
        ProductStyle own = list.get(1).getProductStyle();
        assertEquals("own-name", own.getNameStyle());
        assertEquals("own-discount", own.getDiscountStyle());
        // Fields the item set stay; price, share list and template come from the list.
        assertEquals("list-price", own.getPriceStyle());
        assertEquals(Arrays.asList("wx"), own.getShareList());
        assertEquals(Integer.valueOf(5), own.getTemplate());
        assertNull(own.getRealPriceStyle()); // null on both sides
        // getList returns the same list instance each time.
        assertSame(list, data.getList());
    }

    @Test
    public void withoutAListStyleItemsStayAsTheyAre() throws Exception {
        MixedRecommendData data = parsed(MsfRecomDataBFVO.newBuilder()
                .addList(ProductBFVO.getDefaultInstance())
                .addList(ProductBFVO.newBuilder().setProductStyle(ProductStyleBFVO.newBuilder()
                        .setNameStyle("own-name")))
                .build());

        data.processResultData();

        // Without a list style nothing is merged: the unstyled item keeps null and the styled one
        // gains no price.
        assertNull(data.getProductStyle());
        assertNull(data.getList().get(0).getProductStyle());
        assertNull(data.getList().get(1).getProductStyle().getPriceStyle());
        // A message with no items leaves the list null rather than empty.
        assertNull(parsed(MsfRecomDataBFVO.getDefaultInstance()).getList());
    }

    @Test
    public void dlTemplatesReachEveryItem() {
        MixedRecommendData data = new Gson().fromJson("{\"hasNext\":1,\"list\":[{},{}],"
                + "\"layoutTemplates\":[{\"id\":3},{\"id\":4}]}", MixedRecommendData.class);

        data.processDlToPbBean();

        assertEquals(1, data.getHasNext());
        for (SuperfanProductBean bean : data.getList()) {
            // Every item's map holds both templates under their ids 3 and 4.
            assertEquals(3, bean.getTemplateData().get(3).getId());
            assertEquals(4, bean.getTemplateData().get(4).getId());
        }

        HashMap<Integer, LayoutTemplate> map = new HashMap<>();
        data.setTemplatesToList(map);
        // The map is shared by reference, not copied per item.
        assertSame(map, data.getList().get(1).getTemplateData());
        data.setTemplatesToList(null); // a null map leaves the items' templates
        assertSame(map, data.getList().get(1).getTemplateData());
    }
}
