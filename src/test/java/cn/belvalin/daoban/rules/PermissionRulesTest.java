package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.Servers;

import cn.talvilix.superpermission.util.PermissionConstants;
import cn.talvilix.superpermission.util.SharePerfenceUtil;

/** Permission groups, their names in the prompt, and the record of refusals. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {
    /** The app's settings point at this run's server replacements before any app class reads them. */
    @Before
    public void servers() throws Exception {
        Servers.start();
    }


    @Test
    public void groupsExpandAndAreNamedOnce() {
        // The location group expands to fine, then coarse location. A single permission expands to
        // itself.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                PermissionConstants.getPermissions(PermissionConstants.LOCATION));
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), PermissionConstants.getPermissions(Manifest.permission.CAMERA));
        // Read and write storage share one name, and coarse location names the same group as
        // LOCATION. So each name appears once, in first-seen order.
        assertEquals("相机、存储、定位", PermissionConstants.getPermissionsDescStr(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PermissionConstants.LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)));
        // A permission with no known name is shown as it is.
        assertEquals("x.Y", PermissionConstants.getPermissionsDescStr(Collections.singletonList("x.Y")));
    }

    @Test
    public void refusalsAreRecordedWithTheirTimeAndKept() {
        // Each test starts with an empty preference store, so no refusal is recorded yet.
        assertTrue(SharePerfenceUtil.getPermissionDeniedRecord().isEmpty());
        // Each refusal is stamped with the current time, so its value lies between before and now.
        // Separate calls add to the record rather than replace it.
        long before = System.currentTimeMillis();
        SharePerfenceUtil.addermissionDeniedRecord(Collections.singletonList(Manifest.permission.CAMERA));
        SharePerfenceUtil.addermissionDeniedRecord(Collections.singletonList(Manifest.permission.RECORD_AUDIO));
        Map<String, Long> record = SharePerfenceUtil.getPermissionDeniedRecord();
        assertEquals(2, record.size());
        assertTrue(record.get(Manifest.permission.CAMERA) >= before);
        assertTrue(record.get(Manifest.permission.RECORD_AUDIO) <= System.currentTimeMillis());
    }
}
