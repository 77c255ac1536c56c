package com.garroren.component.multilayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The region lists load the first region's page with the tabs, then reload only when another
 * region's tab is tapped, looking the region up by the reported position.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiLayoutTest {

    @Test
    public void tappingAnotherRegionSelectsItAndReportsItsPositionOnce() {
        MultiLayout layout = new MultiLayout(RuntimeEnvironment.getApplication());
        final List<Integer> reported = new ArrayList<>();
        // Only the position is recorded. The column argument is not checked here.
        layout.setOnTabSelectListener(new MultiLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(TextView tab, int column, int position) {
                reported.add(position);
            }
        });
        layout.setTabs(Arrays.asList("省直", "西安", "宝鸡"));
        // Setting tabs selects the first one but reports nothing, so the screens load that region
        // themselves.
        assertTrue(layout.getChildAt(0).isSelected());

        layout.getChildAt(2).performClick();
        // Tapping the tab that is already selected must not report again. Otherwise the same
        // region would load twice.
        layout.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), reported);
        assertTrue(layout.getChildAt(2).isSelected());
        assertFalse(layout.getChildAt(0).isSelected());

        // A new region list starts again on its first tab, which the screens load by default.
        layout.setTabs(Arrays.asList("全部", "本校"));
        // New tabs reset the selection to the first tab, even after another tab was picked.
        assertTrue(layout.getChildAt(0).isSelected());
        layout.getChildAt(0).performClick();
        // Tapping that already selected first tab reports nothing, so the list still holds only
        // the earlier 2.
        assertEquals(Arrays.asList(2), reported);
    }
}
