package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.Servers;

import cn.belvalin.daoban.bean.MemoBean;

/** Memos are found by their day, whatever the time of that day. */
@RunWith(RobolectricTestRunner.class)
public class MemoRulesTest {
    /** The app's settings point at this run's server replacements before any app class reads them. */
    @Before
    public void servers() throws Exception {
        Servers.start();
    }


    @Test
    public void aMemoIsFoundByItsDayOnly() throws Exception {
        // The table is emptied first so that only the two memos below exist.
        LitePal.deleteAll(MemoBean.class);
        for (String d : new String[]{"2024-05-01", "2024-05-03"}) {
            MemoBean memo = new MemoBean();
            memo.setCreateDate(d);
            memo.setTitle("t" + d);
            memo.save();
        }
        // This is local midnight of 3 May. Adding 86399000 ms (23:59:59) stays on that day. Taking
        // 1000 ms lands on 2 May, which has no memo.
        long may3 = new SimpleDateFormat("yyyy-MM-dd").parse("2024-05-03").getTime();
        assertEquals("t2024-05-03", MemoBean.getMemosByDate(may3 + 86399000L).getTitle());
        assertNull(MemoBean.getMemosByDate(may3 - 1000L));
        assertTrue(MemoBean.isMemoDate("2024-05-01"));
        assertFalse(MemoBean.isMemoDate("2024-05-02"));
        // The later created date is expected to come first.
        assertEquals("2024-05-03", MemoBean.getMemos().get(0).getCreateDate());
    }
}
