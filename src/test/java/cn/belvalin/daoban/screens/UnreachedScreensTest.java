package cn.belvalin.daoban.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.common.tang.activity.AppHelpActivity;
import com.common.tang.activity.NumLockActivity;
import com.common.tang.activity.PersonInfoSetting;
import com.common.tang.activity.PhotoViewActivity;
import com.common.tang.activity.ServerContactActivity;
import com.common.tang.activity.SettingActivity;
import com.common.tang.activity.SettingActivity2;
import com.common.tang.activity.VipUpdateActivity;
import com.common.tang.activity.WebPageShowActivity;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;

/** The screens that nothing in the app opens: each starts from its intent with its layout. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class UnreachedScreensTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {NumLockActivity.class.getSimpleName(), NumLockActivity.class, R.id.num_lock},
                {PersonInfoSetting.class.getSimpleName(), PersonInfoSetting.class, R.id.tv_person_setting_nickname},
                {SettingActivity2.class.getSimpleName(), SettingActivity2.class, R.id.cb_auto_save},
                {SettingActivity.class.getSimpleName(), SettingActivity.class, R.id.menu_about_me},
                {AppHelpActivity.class.getSimpleName(), AppHelpActivity.class, R.id.imageView_common_help},
                {PhotoViewActivity.class.getSimpleName(), PhotoViewActivity.class, R.id.iv_photo},
                {ServerContactActivity.class.getSimpleName(), ServerContactActivity.class, R.id.web_view},
                {WebPageShowActivity.class.getSimpleName(), WebPageShowActivity.class, R.id.wv_constellation_pair},
                {VipUpdateActivity.class.getSimpleName(), VipUpdateActivity.class, R.id.tv_pay_sure},
        });
    }

    private final Class<? extends Activity> screen;
    private final int layoutView;
    private final AppDriver driver = new AppDriver();

    public UnreachedScreensTest(String name, Class<? extends Activity> screen, int layoutView) {
        this.screen = screen;
        this.layoutView = layoutView;
    }

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @Test
    public void opensFromItsIntentWithItsLayout() {
        Activity activity = driver.start(new Intent(driver.app(), screen));
        driver.settle();
        assertEquals(screen, activity.getClass());
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(layoutView));
    }
}
