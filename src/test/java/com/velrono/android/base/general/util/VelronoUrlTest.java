/*
 * Checks how VelronoUrl merges a map of query values into a URL. addOrReplacequeries rewrites keys
 * already present in their own slot, addOrIgnoreQueries leaves them as they are, and both append
 * new keys before the fragment.
 */
package com.velrono.android.base.general.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class VelronoUrlTest {
    @Test
    public void replaceOverwritesInPlaceAndIgnoreKeepsWhatIsThere() {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("b", "new value");
        values.put("c", null);
        values.put("flag", "1");

        VelronoUrl replaced = new VelronoUrl("http://h.example/p?a=1&b=2&flag#top");
        replaced.addOrReplacequeries(values);
        // A null value is expected to come out as an empty c=, and the bare flag gains =1.
        assertEquals("http://h.example/p?a=1&b=new+value&flag=1&c=#top", replaced.build());

        VelronoUrl ignored = new VelronoUrl("http://h.example/p?a=1&b=2&flag#top");
        ignored.addOrIgnoreQueries(values);
        assertEquals("http://h.example/p?a=1&b=2&flag&c=#top", ignored.build());
    }
}
