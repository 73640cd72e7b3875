package cn.belvalin.daoban.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.activity.MainActivity;
import com.dorbefen.commonframe.config.PreferenceConfig;
import com.tang.project.config.GlobalInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.bean.MemoBean;
import cn.belvalin.daoban.ui.activity.AddMemoActivity;
import cn.belvalin.daoban.ui.fragment.MemoFragment;

/** Memos from the app's start: added from the home calendar, listed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MemoTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Same format as a memo's createDate; computed once, when the test object is built.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() throws Exception {
        Servers.start();
        // The agreement counts as accepted, so the start does not stop on the consent screen.
        PreferenceConfig.setKeyValue("Accept_Agreement", true);
        // Static state that outlives a single test; cleared so every test starts signed out.
        GlobalInfo.userInfo = null;
        driver.launch();
        // The first run offers the shift templates over the main screen.
        while (driver.top() != null && !(driver.top() instanceof MainActivity)) {
            driver.back();
        }
    }

    private Activity main() {
        // After setUp the bottom of the stack is the main screen.
        return driver.stack.get(0).get();
    }

    private String homeMemo() {
        return ((TextView) main().findViewById(R.id.tv_memo_content)).getText().toString();
    }

    /** The text of the last toast (ToastUtils shows its text in a view of its own). */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The text is looked for in three places: a toast view that is itself a TextView, a view
        // holding android.R.id.message, or the plain toast text the shadow recorded.
        View view = toast.getView();
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view != null) {
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Adds a memo for today from the home tab's add button. */
    private void addTodayMemo(String title, String content) {
        // On a day with no memo the add button opens an empty editor.
        assertTrue(driver.tap("img_add"));
        assertEquals(AddMemoActivity.class, driver.top().getClass());
        assertTrue(driver.type("et_input_title", title));
        assertTrue(driver.type("et_input_content", content));
        assertTrue(driver.tap("bt_save"));
        assertEquals(MainActivity.class, driver.top().getClass());
    }

    /** Opens the memo list from the Mine tab. */
    private RecyclerView openMemoList() {
        assertTrue(driver.tap("我的"));
        assertTrue(driver.tap("other_memo"));
        assertEquals(MemoFragment.class, driver.top().getClass());
        return driver.top().findViewById(R.id.recycler_view);
    }

    @Test
    public void addedMemoShowsOnTheHomeCalendarAndInTheList() {
        addTodayMemo("交班", "早八点交班");

        // One row per saved memo, dated with today's "yyyy-MM-dd" string.
        List<MemoBean> rows = LitePal.findAll(MemoBean.class);
        assertEquals(1, rows.size());
        assertEquals(today, rows.get(0).getCreateDate());
        assertEquals("早八点交班", homeMemo());

        RecyclerView list = openMemoList();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(driver.find("交班"));
        assertNotNull(driver.find("早八点交班"));
        assertNotNull(driver.find(today));
    }

    @Test
    public void editingAMemoFromTheListChangesIt() {
        addTodayMemo("交班", "早八点交班");
        openMemoList();

        // Tapping a memo's content in the list opens it in the editor, already filled in.
        assertTrue(driver.tap("早八点交班"));
        assertEquals(AddMemoActivity.class, driver.top().getClass());
        assertEquals("早八点交班", ((TextView) driver.find("et_input_content")).getText().toString());
        // Typing replaces the field's text, so the stored content is exactly the new string.
        assertTrue(driver.type("et_input_content", "改成九点"));
        assertTrue(driver.tap("bt_save"));

        // Saving an edit returns to the list, not to the main screen, and the home calendar shows
        // the change too.
        assertEquals(MemoFragment.class, driver.top().getClass());
        List<MemoBean> rows = LitePal.findAll(MemoBean.class);
        assertEquals(1, rows.size());
        assertEquals("改成九点", rows.get(0).getContent());
        assertNotNull(driver.find("改成九点"));
        assertEquals("改成九点", homeMemo());
    }

    @Test
    public void deletingAMemoAsksThenRemovesIt() {
        addTodayMemo("交班", "早八点交班");

        // The add button of a day that has a memo opens it for editing, with the delete menu.
        assertTrue(driver.tap("img_add"));
        assertTrue(driver.tap("删除"));
        assertNotNull(driver.find("确定删除吗？"));
        // Showing the confirm dialog deletes nothing yet.
        assertEquals(1, LitePal.count(MemoBean.class));
        assertTrue(driver.tap("确认"));

        assertEquals(MainActivity.class, driver.top().getClass());
        assertEquals(0, LitePal.count(MemoBean.class));
        assertNull(MemoBean.getMemoByDate(today));
        // With no memo for the day, the home memo text is empty.
        assertEquals("", homeMemo());
    }

    @Test
    public void anEmptyMemoIsRefused() {
        assertTrue(driver.tap("img_add"));
        assertTrue(driver.type("et_input_title", "交班"));
        assertTrue(driver.tap("bt_save"));

        // Content is checked first; nothing is stored and the editor stays open.
        assertEquals("请输入内容", latestToast());
        assertEquals(AddMemoActivity.class, driver.top().getClass());
        assertEquals(0, LitePal.count(MemoBean.class));

        // With the title emptied and content given, the title check is reached instead.
        assertTrue(driver.type("et_input_title", ""));
        assertTrue(driver.type("et_input_content", "早八点交班"));
        assertTrue(driver.tap("bt_save"));
        assertEquals("请输入标题", latestToast());
        assertEquals(AddMemoActivity.class, driver.top().getClass());
        assertEquals(0, LitePal.count(MemoBean.class));
    }
}
