/*
 * Opens the line-ups of event 1208 from its away logo. It then checks the formation labels, each
 * side's squad list, and the player profiles reached from a pitch slot or a list row. squad turns
 * the list adapter's items into kind-and-name strings, so whole slices of a squad can be compared
 * at once, including rows off screen.
 */
package com.selvedor.kanqiula.match;

import android.content.Intent;
import android.widget.ListView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.bean.Player;
import com.selvedor.kanqiula.ui.EventPlayerDetailActivity;
import com.selvedor.kanqiula.ui.EventPlayersActivity;
import com.selvedor.kanqiula.ui.SelectionDtailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A team logo opens the line-ups; a player opens his profile. */
public class LineupTest extends MatchTestBase {

    /** The line-ups of Liverpool - Chelsea, opened from the away team's logo. */
    static EventPlayersActivity chelseaLineup() {
        SelectionDtailActivity d = openFromHome(1208);
        d.findViewById(R.id.selection_detail_btn_imgB).performClick();
        EventPlayersActivity players = follow(d);
        // Waits until the formation label reads the away side, which shows that the logo opened
        // Chelsea's line-up.
        waitUntil(() -> text(players, R.id.eventplayer_txt_formation).equals("切尔西 4-3-3"));
        return players;
    }

    static List<String> squad(ListView list) {
        List<String> out = new ArrayList<>();
        // Reads every adapter item, not just the visible rows. Each entry is the player's kind, a
        // space, then his Chinese name.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Player p = (Player) list.getAdapter().getItem(i);
            out.add(p.getKind() + " " + p.getPlayer_name_cn());
        }
        return out;
    }

    @Test
    public void lineUpsOfBothTeams() {
        EventPlayersActivity p = chelseaLineup();
        assertEquals("库尔图瓦", text(p, R.id.eventplayer_txt_name_11));
        assertEquals("10", text(p, R.id.eventplayer_txt_number_105));
        assertEquals("阿扎尔", text(p, R.id.eventplayer_txt_name_105));
        ListView list = p.findViewById(R.id.eventplayer_listview);
        // Rows 10 to 13 of the away list end with a starter, a substitute, a suspended player and
        // the coach.
        assertEquals(List.of("首发 科斯塔", "替补 雷米", "停赛 米克尔", "教练 穆里尼奥"), squad(list).subList(10, 14));
        // The home title switches the same list view to Liverpool, whose rows 10 to 12 include no
        // suspended player.
        p.findViewById(R.id.eventplayer_layout__title_home).performClick();
        assertEquals("利物浦 4-3-3", text(p, R.id.eventplayer_txt_formation));
        assertEquals("斯图里奇", text(p, R.id.eventplayer_txt_name_107));
        assertEquals(List.of("首发 斯图里奇", "替补 兰伯特", "教练 罗杰斯"), squad(list).subList(10, 13));
        // Row 6 of the Liverpool list opens the profile, with team, name and shirt number 7 in the
        // intent.
        list.performItemClick(null, 6, 0);
        Intent detail = shadowOf(p).getNextStartedActivity();
        assertEquals(EventPlayerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("利物浦", detail.getStringExtra("team_name"));
        assertEquals("杰拉德", detail.getStringExtra("player_name_cn"));
        assertEquals(7, detail.getIntExtra("shirtnumber", 0));
    }

    @Test
    public void playerProfileWithSeasonStatistics() {
        EventPlayersActivity p = chelseaLineup();
        // The pitch slot eventplayer_layout_105, shown as number 10, opens that player's profile.
        p.findViewById(R.id.eventplayer_layout_105).performClick();
        EventPlayerDetailActivity detail = follow(p);
        waitUntil(() -> texts(detail).contains("2/2"));
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("10", "阿扎尔", "Hazard", "切尔西", "1991-01-07", "英格兰",
                "173cm", "74kg", "前锋")));
        // a row per competition: 欧冠 one match, 英超 two with a goal
        assertEquals(List.of("欧冠", "英超"), shown.subList(shown.indexOf("赛事") + 1, shown.indexOf("赛事") + 3));
        // Each statistics column is read as the two values right after its header label, in
        // competition order.
        assertEquals(List.of("1/1", "2/2"), shown.subList(shown.indexOf("出场/首发") + 1, shown.indexOf("出场/首发") + 3));
        assertEquals(List.of("0", "1"), shown.subList(shown.indexOf("进球") + 1, shown.indexOf("进球") + 3));
        // 雷米 came on twice in 英超 and never started: appearances/starts
        ((ListView) p.findViewById(R.id.eventplayer_listview)).performItemClick(null, 11, 0);
        // Row 11 of the away list is 替补 雷米, as the slice checked in lineUpsOfBothTeams shows.
        // follow(p) takes this second profile started from p.
        EventPlayerDetailActivity sub = follow(p);
        waitUntil(() -> texts(sub).contains("2/0"));
    }
}
