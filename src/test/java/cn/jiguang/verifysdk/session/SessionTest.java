/*
 * Tests Session: how notifyResult builds the content its listener receives, how resolveOperator
 * picks the carrier to try, and the reports posted to JCoreInterface.getReports(). setUp builds a
 * LoginAuth session whose ReportRecord starts at 100, and empties the shared report list so each
 * test reads only its own reports.
 */
package cn.jiguang.verifysdk.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.utils.CodecUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Session session;

    @Before
    public void setUp() {
        session = new Session(RuntimeEnvironment.getApplication(), null, Session.RequestType.LoginAuth);
        session.reportRecord = new ReportRecord(100L);
        JCoreInterface.getReports().clear();
    }

    @Test
    public void failureCodesGetTheDetailAppended() {
        List<String> told = new ArrayList<>();
        session.setListener((code, content, operator) -> told.add(code + " " + content + " " + operator));
        session.reportRecord.cuResult = new AuthResult("CU");
        session.reportRecord.cuResult.code = 2006;
        session.reportRecord.cuResult.message = "fetch config failed";
        session.message = "failed";
        session.operator = "CU";
        session.notifyResult(6001);
        session.notifyResult(2001);
        session.notifyResult(6006);
        // For 6001 and 2001 the CU result's ":operator:code message" is appended to the session
        // message. For 6006 the session message is passed on alone.
        assertEquals(Arrays.asList("6001 failed:CU:2006 fetch config failed CU",
                "2001 failed:CU:2006 fetch config failed CU", "6006 failed CU"), told);
    }

    @Test
    public void resolveOperatorPrefersTheGivenOneThenCtCmCu() {
        // The given operator is kept until its own result exists. After that the first of CT, CM
        // and CU without a result is picked. Once all three have results, the answer is null.
        assertEquals("CU", session.resolveOperator("CU"));
        assertEquals("CT", session.resolveOperator(null));
        session.reportRecord.ctResult = new AuthResult("CT");
        assertEquals("CM", session.resolveOperator("CT"));
        session.reportRecord.cmResult = new AuthResult("CM");
        assertEquals("CU", session.resolveOperator("CM"));
        session.reportRecord.cuResult = new AuthResult("CU");
        assertNull(session.resolveOperator("CU"));
    }

    @Test
    public void loginReportCarriesTheTokenOnlyEncoded() throws Exception {
        ReportRecord record = session.reportRecord;
        record.code = 6000;
        record.cmResult = new AuthResult("CM");
        session.message = "the-token";
        session.reportLoginToken();

        JSONObject report = JCoreInterface.getReports().get(0);
        assertEquals("logintoken_info", report.getString("type"));
        // The token appears only in encoded form, as tid, and nowhere in the report's text.
        assertEquals(CodecUtils.encode("the-token"), report.getString("tid"));
        assertEquals(100L, report.getLong("start_time"));
        assertFalse(report.toString().contains("the-token"));
        assertEquals("CM", report.getJSONArray("results").getJSONObject(0).getString("operator"));
        // Reporting replaces reportRecord with a new one, so the next report reads from the fresh
        // record.
        assertNotSame(record, session.reportRecord);

        session.reportRecord.code = 6001;
        session.message = "failed";
        session.reportLoginToken();
        report = JCoreInterface.getReports().get(1);
        assertEquals("failed", report.getString("message"));
        // For a failure code the session message is reported and tid stays empty.
        assertEquals("", report.getString("tid"));
    }

    @Test
    public void verifyAndPreLoginReports() throws Exception {
        session.reportRecord.code = 2000;
        session.message = "the-token";
        session.reportVerifyInfo();
        session.reportRecord.code = 7001;
        session.reportRecord.message = "own";
        session.message = "session's";
        session.reportPreLogin();
        // The repeated reportPreLogin adds nothing: there are two reports in all. The prelogin
        // message comes from the record's own message, not the session's.
        session.reportPreLogin();

        List<JSONObject> reports = JCoreInterface.getReports();
        assertEquals(2, reports.size());
        assertEquals("verify_info", reports.get(0).getString("type"));
        assertEquals(CodecUtils.encode("the-token"), reports.get(0).getString("tid"));
        assertEquals("prelogin_info", reports.get(1).getString("type"));
        assertEquals("own", reports.get(1).getString("message"));
    }
}
