package cn.jiguang.verifysdk.carrier;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * CT result codes that mean the app's own credentials were refused (unknown app id, app key
 * that does not match); they are reported as 2017, which the caller fixes by fetching its
 * carrier config again before retrying.
 */
class RetryCodeList extends ArrayList<Integer> {
    RetryCodeList() {
        super(Arrays.asList(80101, 80102));
    }
}
