package com.bellatix.zdty;
import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.bellatix.zdty.databinding.ActivityDataAlikeBinding;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class SanityTest {
  @Test public void inflate() {
    Activity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    ActivityDataAlikeBinding b = ActivityDataAlikeBinding.inflate(a.getLayoutInflater());
    assertNotNull(b.getRoot());
  }
}
