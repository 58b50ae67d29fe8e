/*
 * Walks the game under Robolectric as a player would. press finds a view by its shown text and
 * clicks it, and next starts whichever activity that screen last asked for, from the very intent
 * it sent. Tests chain these as next(press(screen, label)), so each step checks both the intent's
 * extras and the screen built from them. Role colours are read from ForegroundColorSpans on the
 * shown text and compared with COLOURS. Some tests build OyunActivity or RollerActivity from a
 * hand-made intent to check one screen alone.
 */
package com.gardania.hirsizpolis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's screens as a player runs them, each started from the intent the screen before sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Expected colour of each role word as 0xRRGGBB with no alpha. colourOf masks span colours the
     * same way before comparing.
     */
    private static final Map<String, Integer> COLOURS = new HashMap<>();

    static {
        COLOURS.put("Hırsız", 0xed031e);
        COLOURS.put("Polis", 0x2bcce5);
        COLOURS.put("Vatandaş", 0xebc234);
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeOpensFromTheLauncherAndItsButtonsOpenThePlayerCountAndTheRules() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent must name AnasayfaActivity, so the flow starts where a player's
        // does.
        assertEquals(AnasayfaActivity.class.getName(), launch.getComponent().getClassName());

        AnasayfaActivity home = Robolectric.buildActivity(AnasayfaActivity.class, launch).setup().get();

        assertEquals("Başla", ((Button) home.findViewById(R.id.basla_btn)).getText().toString());
        assertEquals("Nasıl Oynanır", ((Button) home.findViewById(R.id.nasil_btn)).getText().toString());
        // isShown needs the view and all its ancestors to be visible, so this checks the ad view
        // is actually on screen after setup.
        assertTrue(home.findViewById(R.id.a_adView).isShown());
        assertEquals(OyuncuSayiActivity.class, next(press(home, "Başla")).getClass());
        assertEquals(NasilOynanirActivity.class, next(press(home, "Nasıl Oynanır")).getClass());
    }

    @Test
    public void rulesScreenShowsTheRules() {
        Activity rules = next(press(Robolectric.setupActivity(AnasayfaActivity.class), "Nasıl Oynanır"));

        assertTrue(find(rules, context.getString(R.string.rules)).isShown());
        assertTrue(rules.findViewById(R.id.no_adView).isShown());
    }

    @Test
    public void playerCountFromThreeToNineteenOpensTheNames() {
        // 3 and 19 are the two ends of the accepted range. The names screen must carry the count
        // as a string extra and build exactly one field per player.
        for (String count : new String[] {"3", "19"}) {
            Activity names = next(countScreen(count));
            assertEquals(count, names.getIntent().getStringExtra("oyuncuSayi"));
            assertEquals(Integer.parseInt(count), ((ViewGroup) names.findViewById(R.id.isimler_linear)).getChildCount());
        }
    }

    @Test
    public void playerCountRefusesAnEmptyFieldAndCountsOutOfRange() {
        // Each case pairs the typed text with the name of the toast string expected. Empty text
        // gives player_count_info_1, while 2, 20 and 12345678901 (larger than the int maximum
        // 2147483647) all give player_count_info_2.
        String[][] cases = {{"", "player_count_info_1"}, {"2", "player_count_info_2"}, {"20", "player_count_info_2"}, {"12345678901", "player_count_info_2"}};
        for (String[] refused : cases) {
            Activity screen = countScreen(refused[0]);
            // getIdentifier looks the string up by name at run time so the table can hold names.
            // It returns 0 for an unknown name, and getString(0) then throws.
            int message = context.getResources().getIdentifier(refused[1], "string", context.getPackageName());
            assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast());
            // A refused count must neither start another screen nor finish this one.
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(!screen.isFinishing());
        }
    }

    @Test
    public void backFromThePlayerCountReturnsHome() {
        Activity screen = next(press(Robolectric.setupActivity(AnasayfaActivity.class), "Başla"));
        // Back is expected to start AnasayfaActivity with FLAG_ACTIVITY_CLEAR_TOP and also finish
        // the count screen.
        screen.onBackPressed();

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnasayfaActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void namesOpenTheGameWithTheNamesInOrder() {
        Activity names = next(countScreen("3"));
        ViewGroup fields = names.findViewById(R.id.isimler_linear);
        // Hints count from 1, so field index 0 is labelled as player 1 and index 2 as player 3.
        assertEquals("1. oyuncunun ismi", ((EditText) fields.getChildAt(0)).getHint().toString());
        assertEquals("3. oyuncunun ismi", ((EditText) fields.getChildAt(2)).getHint().toString());

        // The game intent must keep the names in field order and pass the count as the string "3",
        // not as an int.
        Activity game = next(fillNames(names, "Ali", "Ayşe", "Can"));

        assertArrayEquals(new String[] {"Ali", "Ayşe", "Can"}, game.getIntent().getStringArrayExtra("oyun_oyuncuisimleri"));
        assertEquals("3", game.getIntent().getStringExtra("oyun_oyuncusayi"));
    }

    @Test
    public void anEmptyNameIsRefusedUntilItIsFilled() {
        Activity names = next(countScreen("3"));
        // One empty name among three must give the all_player_name toast and start nothing. The
        // same screen then goes on once all three fields are filled.
        fillNames(names, "Ali", "", "Can");
        assertEquals(context.getString(R.string.all_player_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(names).getNextStartedActivity());

        assertEquals(OyunActivity.class, next(fillNames(names, "Ali", "Ayşe", "Can")).getClass());
    }

    @Test
    public void theGamePassesThePhoneRoundAndThenShowsTheRoles() {
        String[] players = {"Ali", "Ayşe", "Can"};
        // The game alternates between reveal and hide. Each press on the handoff text reveals the
        // current player's role. For every player but the last, a second press hides it and names
        // the next player, with the button switching between Gizle and Göster.
        Activity game = next(fillNames(next(countScreen("3")), players));
        TextView text = game.findViewById(R.id.oyun_text);
        Button button = game.findViewById(R.id.oyun_ileri_btn);
        assertTrue(text.getText().toString().contains("Telefonu Ali adlı oyuncuya"));

        String[] revealed = new String[3];
        for (int player = 0; player < 3; player++) {
            button.performClick();
            // roleIn also asserts the role word's colour, so each reveal is checked for both role
            // and colour.
            revealed[player] = roleIn(text.getText());
            assertTrue(text.getText().toString().startsWith("Sayın " + players[player]));
            if (player < 2) {
                assertTrue(text.getText().toString().contains("Sıradaki oyuncu " + players[player + 1]));
                assertEquals("Gizle", button.getText().toString());
                button.performClick();
                assertTrue(text.getText().toString().contains(players[player + 1] + " rolünü görmek için"));
                assertEquals("Göster", button.getText().toString());
            }
        }
        // After the third reveal the button reads Bitir, and pressing it shows step5.
        assertEquals("Bitir", button.getText().toString());
        button.performClick();
        assertEquals(context.getString(R.string.step5), text.getText().toString());

        Activity roles = next(press(game, "Roller"));
        assertArrayEquals(players, roles.getIntent().getStringArrayExtra("roller_oyuncuisimleri"));
        assertEquals("3", roles.getIntent().getStringExtra("roller_oyuncusayi"));
        // The roles screen must receive the roles exactly as they were revealed, player by player.
        assertArrayEquals(revealed, roles.getIntent().getStringArrayExtra("roller"));
    }

    @Test
    public void everyDealHasOneThiefOnePoliceAndTheRestCitizens() {
        // Covers both ends of the player range. Names are all equal, so only role counts matter,
        // read straight from roleNames. With 19 players that is 1 Hırsız, 1 Polis and 17 Vatandaş.
        for (int count : new int[] {3, 19}) {
            String[] players = new String[count];
            Arrays.fill(players, "Oyuncu");
            OyunActivity game = Robolectric.buildActivity(OyunActivity.class, gameIntent(players)).setup().get();
            List<String> roles = Arrays.asList(game.roleNames);
            assertEquals(1, Collections.frequency(roles, "Hırsız"));
            assertEquals(1, Collections.frequency(roles, "Polis"));
            assertEquals(count - 2, Collections.frequency(roles, "Vatandaş"));
        }
    }

    @Test
    public void rolesListEachPlayerInTheRoleColourWithTheNameAsTyped() {
        // The first name holds HTML tags. The expected text shows them literally, so names appear
        // as typed rather than parsed as markup.
        RollerActivity roles = Robolectric.buildActivity(RollerActivity.class, rolesIntent()).setup().get();
        ViewGroup list = roles.findViewById(R.id.roller_linear);

        assertEquals(3, list.getChildCount());
        TextView first = (TextView) list.getChildAt(0);
        assertEquals("<b>Ali</b> --> Hırsız", first.getText().toString());
        // Each row's role word must carry the same colour as its entry in COLOURS.
        assertEquals(0xed031e, colourOf(first.getText(), "Hırsız"));
        assertEquals(0x2bcce5, colourOf(((TextView) list.getChildAt(1)).getText(), "Polis"));
        assertEquals(0xebc234, colourOf(((TextView) list.getChildAt(2)).getText(), "Vatandaş"));
    }

    @Test
    public void rolesButtonsGoStraightOnBeforeAnAdHasLoaded() {
        // Only create() runs, not setup(). Each button is expected to start its next screen
        // immediately, with nothing shown in between.
        RollerActivity roles = Robolectric.buildActivity(RollerActivity.class, rolesIntent()).create().get();

        Intent home = shadowOf(press(roles, "Ana sayfa")).getNextStartedActivity();
        assertEquals(AnasayfaActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Intent again = shadowOf(press(roles, "Yeniden oyna")).getNextStartedActivity();
        Intent newGame = shadowOf(press(roles, "Yeni oyun")).getNextStartedActivity();

        // The replay intent must rebuild a game with the same three names, tags included, and
        // produce three roles.
        OyunActivity game = Robolectric.buildActivity(OyunActivity.class, again).setup().get();
        assertArrayEquals(new String[] {"<b>Ali</b>", "Ayşe", "Can"}, game.playerNames);
        assertEquals(3, game.roleNames.length);
        assertEquals(OyuncuSayiActivity.class.getName(), newGame.getComponent().getClassName());
    }

    @Test
    public void rolesButtonsShowALoadedAdAndGoOnOnceItCloses() {
        // Each row pairs a button label with the short class name it should lead to.
        // getShortClassName gives that name with a leading dot, which substring(1) drops.
        String[][] ways = {{"Ana sayfa", "AnasayfaActivity"}, {"Yeniden oyna", "OyunActivity"}, {"Yeni oyun", "OyuncuSayiActivity"}};
        for (String[] way : ways) {
            RollerActivity roles = Robolectric.buildActivity(RollerActivity.class, rolesIntent()).setup().get();
            press(roles, way[0]);
            // After setup, a press starts nothing at once. Only after the main looper is idled is
            // the next screen started.
            assertNull(shadowOf(roles).getNextStartedActivity());

            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(way[1], shadowOf(roles).getNextStartedActivity().getComponent().getShortClassName().substring(1));
        }
    }

    /**
     * Opens a fresh count screen, types the count and presses İleri. It returns the count screen
     * itself, so callers use next to reach what was started.
     */
    private Activity countScreen(String count) {
        Activity screen = Robolectric.setupActivity(OyuncuSayiActivity.class);
        ((EditText) screen.findViewById(R.id.oyuncu_sayisi_ET)).setText(count);
        return press(screen, "İleri");
    }

    /**
     * Fills fields by index, so there must be at least as many fields as names. Pressing İleri is
     * what sends the game intent, or the refusal toast.
     */
    private static Activity fillNames(Activity names, String... players) {
        ViewGroup fields = names.findViewById(R.id.isimler_linear);
        for (int i = 0; i < players.length; i++) {
            ((EditText) fields.getChildAt(i)).setText(players[i]);
        }
        return press(names, "İleri");
    }

    private Intent gameIntent(String[] players) {
        return new Intent(context, OyunActivity.class).putExtra("oyun_oyuncuisimleri", players)
                .putExtra("oyun_oyuncusayi", String.valueOf(players.length));
    }

    private Intent rolesIntent() {
        return new Intent(context, RollerActivity.class)
                .putExtra("roller_oyuncuisimleri", new String[] {"<b>Ali</b>", "Ayşe", "Can"})
                .putExtra("roller_oyuncusayi", "3")
                .putExtra("roller", new String[] {"Hırsız", "Polis", "Vatandaş"});
    }

    /** Starts the activity that the screen asked for last, from that intent. */
    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started screen can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup runs the activity through create, start, resume and visible, and getIntent on the
        // new screen returns this same intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity press(Activity screen, String label) {
        find(screen, label).performClick();
        return screen;
    }

    private static View find(Activity screen, String text) {
        // Searching from the decor view covers the whole window. A missing label fails the test
        // with that text named.
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No view shows " + text);
        }
        return view;
    }

    private static View find(View view, String text) {
        // Matches a TextView, Buttons included since Button extends TextView, whose whole text
        // equals the label ignoring case. Visibility is not checked, and the first match in
        // depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The role that a reveal text shows, checked to be in its own colour. */
    private static String roleIn(CharSequence text) {
        // Returns the first role word found in the text. HashMap order is unspecified, which works
        // only because none of the three role words contains another.
        for (String role : COLOURS.keySet()) {
            if (text.toString().contains(role)) {
                assertEquals((int) COLOURS.get(role), colourOf(text, role));
                return role;
            }
        }
        throw new AssertionError("No role in " + text);
    }

    /**
     * Looks for a span whose covered text, once trimmed, equals the word, so the span may include
     * spaces around it. Alpha is masked off: 0xffed031e becomes 0xed031e.
     */
    private static int colourOf(CharSequence text, String word) {
        Spanned spanned = (Spanned) text;
        for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            if (text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().trim().equals(word)) {
                return span.getForegroundColor() & 0xffffff;
            }
        }
        throw new AssertionError(word + " has no colour in " + text);
    }
}
