package com.pe;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pe.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * The start command (README): the app starts from the manifest's launcher against the backend stand-in; the texts
 * on the screen are printed and a picture of it is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @BeforeClass
    public static void startBackend() {
        AppHarness.backend();
    }

    @Test
    public void startsOnTheLoginScreenWithTheOutageBanner() throws Exception {
        Activity activity = AppHarness.launch().get();
        assertTrue(activity instanceof LoginActivity);
        View screen = activity.getWindow().getDecorView();
        AppHarness.waitFor(() -> AppHarness.visibleTexts(screen).stream().anyMatch(t -> t.contains("Planned maintenance")));
        List<String> texts = AppHarness.visibleTexts(screen);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        texts.forEach(text -> System.out.println("  " + text));
        File png = new File("target/start-screen.png");
        AppHarness.writePng(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());

        // The banner's title stands in the card that the code colours and sets the tap on.
        View banner = activity.findViewById(R.id.outage_card_view);
        TextView title = AppHarness.shownText(screen, "Planned maintenance");
        assertTrue("the outage title is inside the outage card", title != null && AppHarness.isInside(title, banner));
        AppHarness.assertOnScreen(banner);
        // The page scrolls on this 320x470 dp screen, so the last line, "Need help?", can be reached.
        AppHarness.assertOnScreen(activity.findViewById(R.id.need_help_button));
    }
}
