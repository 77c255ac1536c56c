/*
 * Checks the signed-in state of the TUser singleton: a stored user plus a token counts as signed
 * in, logout clears both, and a token alone does not count.
 */
package com.garroren.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garroren.model.entity.ModelUserInfo;
import com.garroren.util.ImageUrlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TUserTest {

    @Before
    public void setUp() {
        ImageUrlUtils.init(RuntimeEnvironment.getApplication());
        // PreferenceStore keeps its instances for the process, so a test starts signed out.
        TUser.getInstance().logout();
    }

    @Test
    public void keepsTheSignedInUserUntilLogout() {
        TUser tUser = TUser.getInstance();
        ModelUserInfo user = new ModelUserInfo();
        user.setUserId("u1");
        // updateUser and updateToken are separate calls, and isLogin is checked only after both
        // have run.
        tUser.updateUser(user);
        tUser.updateToken("t1");
        assertTrue(tUser.isLogin());
        assertEquals("u1", tUser.getUid());
        assertEquals("t1", tUser.getToken());

        tUser.logout();
        assertFalse(tUser.isLogin());
        assertNull(tUser.getUser());
        // After logout the token reads back as an empty string, not null.
        assertEquals("", tUser.getToken());
    }

    @Test
    public void aTokenWithoutAUserIsSignedOut() {
        // setUp has logged out, so no user is stored here and the token alone leaves isLogin
        // false.
        TUser.getInstance().updateToken("t2");
        assertFalse(TUser.getInstance().isLogin());
    }
}
