/*
 * Robolectric test of Home's two buttons: each click must start one activity, which is read back
 * as the next intent the activity's shadow recorded. The pages button must lead to
 * SelectImageActivity and the creations button to CreationActivityNew.
 */
package com.fenvonor.motorcycle.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fenvonor.motorcycle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void buttonsOpenThePageGridAndTheCreations() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_pages).performClick();
        assertEquals(SelectImageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity takes the intent off the shadow's queue, so this second check
        // sees only the intent that the creations click started.
        home.findViewById(R.id.btn_creations).performClick();
        assertEquals(CreationActivityNew.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
