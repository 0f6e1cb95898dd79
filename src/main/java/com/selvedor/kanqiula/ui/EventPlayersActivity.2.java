package com.selvedor.kanqiula.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.adapter.EventplayerListviewAdapter;
import com.selvedor.kanqiula.utils.Constants;

/**
 * These annotations silence lint for the API 16 calls. Every such call below is guarded by an
 * SDK_INT check, and that guard is what keeps older devices running.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("NewApi")
public class EventPlayersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initViews from list_player, and it stays bound to listview_player for the
     * lifetime of the activity.
     */
    private EventplayerListviewAdapter adapter_player;
    private LinearLayout eventplayer_layout__title_home;
    private LinearLayout eventplayer_layout__title_away;
    private ImageView eventplayer_img__title_home;
    private ImageView eventplayer_img__title_away;
    private Button eventplayer_btn_return;
    private LinearLayout eventplayer_layout_111;
    private LinearLayout eventplayer_layout_112;
    private LinearLayout eventplayer_layout_113;
    private LinearLayout eventplayer_layout_114;
    private LinearLayout eventplayer_layout_115;
    private LinearLayout eventplayer_layout_116;
    private LinearLayout eventplayer_layout_117;
    private LinearLayout eventplayer_layout_118;
    private LinearLayout eventplayer_layout_119;
    private LinearLayout eventplayer_layout_101;
    private LinearLayout eventplayer_layout_102;
    private LinearLayout eventplayer_layout_103;
    private LinearLayout eventplayer_layout_104;
    private LinearLayout eventplayer_layout_105;
    private LinearLayout eventplayer_layout_106;
    private LinearLayout eventplayer_layout_107;
    private LinearLayout eventplayer_layout_108;
    private LinearLayout eventplayer_layout_109;
    private LinearLayout eventplayer_layout_91;
    private LinearLayout eventplayer_layout_92;
    private LinearLayout eventplayer_layout_93;
    private LinearLayout eventplayer_layout_94;
    private LinearLayout eventplayer_layout_95;
    private LinearLayout eventplayer_layout_96;
    private LinearLayout eventplayer_layout_97;
    private LinearLayout eventplayer_layout_98;
    private LinearLayout eventplayer_layout_99;
    private LinearLayout eventplayer_layout_81;
    private LinearLayout eventplayer_layout_82;
    private LinearLayout eventplayer_layout_83;
    private LinearLayout eventplayer_layout_84;
    private LinearLayout eventplayer_layout_85;
    private LinearLayout eventplayer_layout_86;
    private LinearLayout eventplayer_layout_87;
    private LinearLayout eventplayer_layout_88;
    private LinearLayout eventplayer_layout_89;
    private LinearLayout eventplayer_layout_71;
    private LinearLayout eventplayer_layout_72;
    private LinearLayout eventplayer_layout_73;
    private LinearLayout eventplayer_layout_74;
    private LinearLayout eventplayer_layout_75;
    private LinearLayout eventplayer_layout_76;
    private LinearLayout eventplayer_layout_77;
    private LinearLayout eventplayer_layout_78;
    private LinearLayout eventplayer_layout_79;
    private LinearLayout eventplayer_layout_61;
    private LinearLayout eventplayer_layout_62;
    private LinearLayout eventplayer_layout_63;
    private LinearLayout eventplayer_layout_64;
    private LinearLayout eventplayer_layout_65;
    private LinearLayout eventplayer_layout_66;
    private LinearLayout eventplayer_layout_67;
    private LinearLayout eventplayer_layout_68;
    private LinearLayout eventplayer_layout_69;
    private LinearLayout eventplayer_layout_51;
    private LinearLayout eventplayer_layout_52;
    private LinearLayout eventplayer_layout_53;
    private LinearLayout eventplayer_layout_54;
    private LinearLayout eventplayer_layout_55;
    private LinearLayout eventplayer_layout_56;
    private LinearLayout eventplayer_layout_57;
    private LinearLayout eventplayer_layout_58;
    private LinearLayout eventplayer_layout_59;
    private LinearLayout eventplayer_layout_41;
    private LinearLayout eventplayer_layout_42;
    private LinearLayout eventplayer_layout_43;
    private LinearLayout eventplayer_layout_44;
    private LinearLayout eventplayer_layout_45;
    private LinearLayout eventplayer_layout_46;
    private LinearLayout eventplayer_layout_47;
    private LinearLayout eventplayer_layout_48;
    private LinearLayout eventplayer_layout_49;
    private LinearLayout eventplayer_layout_31;
    private LinearLayout eventplayer_layout_32;
    private LinearLayout eventplayer_layout_33;
    private LinearLayout eventplayer_layout_34;
    private LinearLayout eventplayer_layout_35;
    private LinearLayout eventplayer_layout_36;
    private LinearLayout eventplayer_layout_37;
    private LinearLayout eventplayer_layout_38;
    private LinearLayout eventplayer_layout_39;
    private LinearLayout eventplayer_layout_21;
    private LinearLayout eventplayer_layout_22;
    private LinearLayout eventplayer_layout_23;
    private LinearLayout eventplayer_layout_24;
    private LinearLayout eventplayer_layout_25;
    private LinearLayout eventplayer_layout_26;
    private LinearLayout eventplayer_layout_27;
    private LinearLayout eventplayer_layout_28;
    private LinearLayout eventplayer_layout_29;
    private LinearLayout eventplayer_layout_11;
    private TextView eventplayer_txt_name_101;

    /**
     * Team ids are only used to build logo resource names. The team names are only passed on as
     * the team_name extra.
     */
    private int home_id;
    private int away_id;
    private String home_name;
    private String away_name;
    
    /**
     * Looks up every view of the lineup screen, wires the click handlers, paints the home/away tab
     * state and team logos, and binds the player list. It must run after the content view is set,
     * or findViewById returns null and the setOnClickListener calls below throw. flage, home_id,
     * away_id, home_name, away_name and list_player must already hold their values, because they
     * are read once here and in the item-click handler.
     */
    public void initViews() {
    	// eventplayer_txt_formation is assigned here so its text can be set later. Nothing in this
    	// method writes to it.
    	eventplayer_txt_formation = (TextView) findViewById(R.id.eventplayer_txt_formation);
    	// Each slot has a container layout, a number text and a name text with matching id
    	// suffixes. An id that is missing from the layout leaves its field null.
    	eventplayer_layout_111 = (LinearLayout) findViewById(R.id.eventplayer_layout_111);
    	eventplayer_txt_number_111 = (TextView) findViewById(R.id.eventplayer_txt_number_111);
    	eventplayer_txt_name_111 = (TextView) findViewById(R.id.eventplayer_txt_name_111);
    	eventplayer_layout_112 = (LinearLayout) findViewById(R.id.eventplayer_layout_112);
    	eventplayer_txt_number_112 = (TextView) findViewById(R.id.eventplayer_txt_number_112);
    	eventplayer_txt_name_112 = (TextView) findViewById(R.id.eventplayer_txt_name_112);
    	eventplayer_layout_113 = (LinearLayout) findViewById(R.id.eventplayer_layout_113);
    	eventplayer_txt_number_113 = (TextView) findViewById(R.id.eventplayer_txt_number_113);
    	eventplayer_txt_name_113 = (TextView) findViewById(R.id.eventplayer_txt_name_113);
    	eventplayer_layout_114 = (LinearLayout) findViewById(R.id.eventplayer_layout_114);
        eventplayer_txt_number_114 = (TextView) findViewById(R.id.eventplayer_txt_number_114);
        eventplayer_txt_name_114 = (TextView) findViewById(R.id.eventplayer_txt_name_114);
        eventplayer_layout_115 = (LinearLayout) findViewById(R.id.eventplayer_layout_115);
        eventplayer_txt_number_115 = (TextView) findViewById(R.id.eventplayer_txt_number_115);
        eventplayer_txt_name_115 = (TextView) findViewById(R.id.eventplayer_txt_name_115);
        eventplayer_layout_116 = (LinearLayout) findViewById(R.id.eventplayer_layout_116);
        eventplayer_txt_number_116 = (TextView) findViewById(R.id.eventplayer_txt_number_116);
        eventplayer_txt_name_116 = (TextView) findViewById(R.id.eventplayer_txt_name_116);
        eventplayer_layout_117 = (LinearLayout) findViewById(R.id.eventplayer_layout_117);
        eventplayer_txt_number_117 = (TextView) findViewById(R.id.eventplayer_txt_number_117);
        eventplayer_txt_name_117 = (TextView) findViewById(R.id.eventplayer_txt_name_117);
        eventplayer_layout_118 = (LinearLayout) findViewById(R.id.eventplayer_layout_118);
        eventplayer_txt_number_118 = (TextView) findViewById(R.id.eventplayer_txt_number_118);
        eventplayer_txt_name_118 = (TextView) findViewById(R.id.eventplayer_txt_name_118);
        eventplayer_layout_119 = (LinearLayout) findViewById(R.id.eventplayer_layout_119);
        eventplayer_txt_number_119 = (TextView) findViewById(R.id.eventplayer_txt_number_119);
        eventplayer_txt_name_119 = (TextView) findViewById(R.id.eventplayer_txt_name_119);
        
        eventplayer_layout_101 = (LinearLayout) findViewById(R.id.eventplayer_layout_101);
        eventplayer_txt_number_101 = (TextView) findViewById(R.id.eventplayer_txt_number_101);
        eventplayer_txt_name_101 = (TextView) findViewById(R.id.eventplayer_txt_name_101);
        eventplayer_layout_102 = (LinearLayout) findViewById(R.id.eventplayer_layout_102);
        eventplayer_txt_number_102 = (TextView) findViewById(R.id.eventplayer_txt_number_102);
        eventplayer_txt_name_102 = (TextView) findViewById(R.id.eventplayer_txt_name_102);
        eventplayer_layout_103 = (LinearLayout) findViewById(R.id.eventplayer_layout_103);
        eventplayer_txt_number_103 = (TextView) findViewById(R.id.eventplayer_txt_number_103);
        eventplayer_txt_name_103 = (TextView) findViewById(R.id.eventplayer_txt_name_103);
        eventplayer_layout_104 = (LinearLayout) findViewById(R.id.eventplayer_layout_104);
        eventplayer_txt_number_104 = (TextView) findViewById(R.id.eventplayer_txt_number_104);
        eventplayer_txt_name_104 = (TextView) findViewById(R.id.eventplayer_txt_name_104);
        eventplayer_layout_105 = (LinearLayout) findViewById(R.id.eventplayer_layout_105);
        eventplayer_txt_number_105 = (TextView) findViewById(R.id.eventplayer_txt_number_105);
        eventplayer_txt_name_105 = (TextView) findViewById(R.id.eventplayer_txt_name_105);
        eventplayer_layout_106 = (LinearLayout) findViewById(R.id.eventplayer_layout_106);
        eventplayer_txt_number_106 = (TextView) findViewById(R.id.eventplayer_txt_number_106);
        eventplayer_txt_name_106 = (TextView) findViewById(R.id.eventplayer_txt_name_106);
        eventplayer_layout_107 = (LinearLayout) findViewById(R.id.eventplayer_layout_107);
        eventplayer_txt_number_107 = (TextView) findViewById(R.id.eventplayer_txt_number_107);
        eventplayer_txt_name_107 = (TextView) findViewById(R.id.eventplayer_txt_name_107);
        eventplayer_layout_108 = (LinearLayout) findViewById(R.id.eventplayer_layout_108);
        eventplayer_txt_number_108 = (TextView) findViewById(R.id.eventplayer_txt_number_108);
        eventplayer_txt_name_108 = (TextView) findViewById(R.id.eventplayer_txt_name_108);
        eventplayer_layout_109 = (LinearLayout) findViewById(R.id.eventplayer_layout_109);
        eventplayer_txt_number_109 = (TextView) findViewById(R.id.eventplayer_txt_number_109);
        eventplayer_txt_name_109 = (TextView) findViewById(R.id.eventplayer_txt_name_109);
        
        eventplayer_layout_91 = (LinearLayout) findViewById(R.id.eventplayer_layout_91);
        eventplayer_txt_number_91 = (TextView) findViewById(R.id.eventplayer_txt_number_91);
        eventplayer_txt_name_91 = (TextView) findViewById(R.id.eventplayer_txt_name_91);
        eventplayer_layout_92 = (LinearLayout) findViewById(R.id.eventplayer_layout_92);
        eventplayer_txt_number_92 = (TextView) findViewById(R.id.eventplayer_txt_number_92);
        eventplayer_txt_name_92 = (TextView) findViewById(R.id.eventplayer_txt_name_92);
        eventplayer_layout_93 = (LinearLayout) findViewById(R.id.eventplayer_layout_93);
        eventplayer_txt_number_93 = (TextView) findViewById(R.id.eventplayer_txt_number_93);
        eventplayer_txt_name_93 = (TextView) findViewById(R.id.eventplayer_txt_name_93);
        eventplayer_layout_94 = (LinearLayout) findViewById(R.id.eventplayer_layout_94);
        eventplayer_txt_number_94 = (TextView) findViewById(R.id.eventplayer_txt_number_94);
        eventplayer_txt_name_94 = (TextView) findViewById(R.id.eventplayer_txt_name_94);
        eventplayer_layout_95 = (LinearLayout) findViewById(R.id.eventplayer_layout_95);
        eventplayer_txt_number_95 = (TextView) findViewById(R.id.eventplayer_txt_number_95);
        eventplayer_txt_name_95 = (TextView) findViewById(R.id.eventplayer_txt_name_95);
        eventplayer_layout_96 = (LinearLayout) findViewById(R.id.eventplayer_layout_96);
        eventplayer_txt_number_96 = (TextView) findViewById(R.id.eventplayer_txt_number_96);
        eventplayer_txt_name_96 = (TextView) findViewById(R.id.eventplayer_txt_name_96);
        eventplayer_layout_97 = (LinearLayout) findViewById(R.id.eventplayer_layout_97);
        eventplayer_txt_number_97 = (TextView) findViewById(R.id.eventplayer_txt_number_97);
        eventplayer_txt_name_97 = (TextView) findViewById(R.id.eventplayer_txt_name_97);
        eventplayer_layout_98 = (LinearLayout) findViewById(R.id.eventplayer_layout_98);
        eventplayer_txt_number_98 = (TextView) findViewById(R.id.eventplayer_txt_number_98);
        eventplayer_txt_name_98 = (TextView) findViewById(R.id.eventplayer_txt_name_98);
        eventplayer_layout_99 = (LinearLayout) findViewById(R.id.eventplayer_layout_99);
        eventplayer_txt_number_99 = (TextView) findViewById(R.id.eventplayer_txt_number_99);
        eventplayer_txt_name_99 = (TextView) findViewById(R.id.eventplayer_txt_name_99);
        
        eventplayer_layout_81 = (LinearLayout) findViewById(R.id.eventplayer_layout_81);
        eventplayer_txt_number_81 = (TextView) findViewById(R.id.eventplayer_txt_number_81);
        eventplayer_txt_name_81 = (TextView) findViewById(R.id.eventplayer_txt_name_81);
        eventplayer_layout_82 = (LinearLayout) findViewById(R.id.eventplayer_layout_82);
        eventplayer_txt_number_82 = (TextView) findViewById(R.id.eventplayer_txt_number_82);
        eventplayer_txt_name_82 = (TextView) findViewById(R.id.eventplayer_txt_name_82);
        eventplayer_layout_83 = (LinearLayout) findViewById(R.id.eventplayer_layout_83);
        eventplayer_txt_number_83 = (TextView) findViewById(R.id.eventplayer_txt_number_83);
        eventplayer_txt_name_83 = (TextView) findViewById(R.id.eventplayer_txt_name_83);
        eventplayer_layout_84 = (LinearLayout) findViewById(R.id.eventplayer_layout_84);
        eventplayer_txt_number_84 = (TextView) findViewById(R.id.eventplayer_txt_number_84);
        eventplayer_txt_name_84 = (TextView) findViewById(R.id.eventplayer_txt_name_84);
        eventplayer_layout_85 = (LinearLayout) findViewById(R.id.eventplayer_layout_85);
        eventplayer_txt_number_85 = (TextView) findViewById(R.id.eventplayer_txt_number_85);
        eventplayer_txt_name_85 = (TextView) findViewById(R.id.eventplayer_txt_name_85);
        eventplayer_layout_86 = (LinearLayout) findViewById(R.id.eventplayer_layout_86);
        eventplayer_txt_number_86 = (TextView) findViewById(R.id.eventplayer_txt_number_86);
        eventplayer_txt_name_86 = (TextView) findViewById(R.id.eventplayer_txt_name_86);
        eventplayer_layout_87 = (LinearLayout) findViewById(R.id.eventplayer_layout_87);
        eventplayer_txt_number_87 = (TextView) findViewById(R.id.eventplayer_txt_number_87);
        eventplayer_txt_name_87 = (TextView) findViewById(R.id.eventplayer_txt_name_87);
        eventplayer_layout_88 = (LinearLayout) findViewById(R.id.eventplayer_layout_88);
        eventplayer_txt_number_88 = (TextView) findViewById(R.id.eventplayer_txt_number_88);
        eventplayer_txt_name_88 = (TextView) findViewById(R.id.eventplayer_txt_name_88);
        eventplayer_layout_89 = (LinearLayout) findViewById(R.id.eventplayer_layout_89);
        eventplayer_txt_number_89 = (TextView) findViewById(R.id.eventplayer_txt_number_89);
        eventplayer_txt_name_89 = (TextView) findViewById(R.id.eventplayer_txt_name_89);
        
        eventplayer_layout_71 = (LinearLayout) findViewById(R.id.eventplayer_layout_71);
        eventplayer_txt_number_71 = (TextView) findViewById(R.id.eventplayer_txt_number_71);
        eventplayer_txt_name_71 = (TextView) findViewById(R.id.eventplayer_txt_name_71);
        eventplayer_layout_72 = (LinearLayout) findViewById(R.id.eventplayer_layout_72);
        eventplayer_txt_number_72 = (TextView) findViewById(R.id.eventplayer_txt_number_72);
        eventplayer_txt_name_72 = (TextView) findViewById(R.id.eventplayer_txt_name_72);
        eventplayer_layout_73 = (LinearLayout) findViewById(R.id.eventplayer_layout_73);
        eventplayer_txt_number_73 = (TextView) findViewById(R.id.eventplayer_txt_number_73);
        eventplayer_txt_name_73 = (TextView) findViewById(R.id.eventplayer_txt_name_73);
        eventplayer_layout_74 = (LinearLayout) findViewById(R.id.eventplayer_layout_74);
        eventplayer_txt_number_74 = (TextView) findViewById(R.id.eventplayer_txt_number_74);
        eventplayer_txt_name_74 = (TextView) findViewById(R.id.eventplayer_txt_name_74);
        eventplayer_layout_75 = (LinearLayout) findViewById(R.id.eventplayer_layout_75);
        eventplayer_txt_number_75 = (TextView) findViewById(R.id.eventplayer_txt_number_75);
        eventplayer_txt_name_75 = (TextView) findViewById(R.id.eventplayer_txt_name_75);
        eventplayer_layout_76 = (LinearLayout) findViewById(R.id.eventplayer_layout_76);
        eventplayer_txt_number_76 = (TextView) findViewById(R.id.eventplayer_txt_number_76);
        eventplayer_txt_name_76 = (TextView) findViewById(R.id.eventplayer_txt_name_76);
        eventplayer_layout_77 = (LinearLayout) findViewById(R.id.eventplayer_layout_77);
        eventplayer_txt_number_77 = (TextView) findViewById(R.id.eventplayer_txt_number_77);
        eventplayer_txt_name_77 = (TextView) findViewById(R.id.eventplayer_txt_name_77);
        eventplayer_layout_78 = (LinearLayout) findViewById(R.id.eventplayer_layout_78);
        eventplayer_txt_number_78 = (TextView) findViewById(R.id.eventplayer_txt_number_78);
        eventplayer_txt_name_78 = (TextView) findViewById(R.id.eventplayer_txt_name_78);
        eventplayer_layout_79 = (LinearLayout) findViewById(R.id.eventplayer_layout_79);
        eventplayer_txt_number_79 = (TextView) findViewById(R.id.eventplayer_txt_number_79);
        eventplayer_txt_name_79 = (TextView) findViewById(R.id.eventplayer_txt_name_79);
        
        eventplayer_layout_61 = (LinearLayout) findViewById(R.id.eventplayer_layout_61);
        eventplayer_txt_number_61 = (TextView) findViewById(R.id.eventplayer_txt_number_61);
        eventplayer_txt_name_61 = (TextView) findViewById(R.id.eventplayer_txt_name_61);
        eventplayer_layout_62 = (LinearLayout) findViewById(R.id.eventplayer_layout_62);
        eventplayer_txt_number_62 = (TextView) findViewById(R.id.eventplayer_txt_number_62);
        eventplayer_txt_name_62 = (TextView) findViewById(R.id.eventplayer_txt_name_62);
        eventplayer_layout_63 = (LinearLayout) findViewById(R.id.eventplayer_layout_63);
        eventplayer_txt_number_63 = (TextView) findViewById(R.id.eventplayer_txt_number_63);
        eventplayer_txt_name_63 = (TextView) findViewById(R.id.eventplayer_txt_name_63);
        eventplayer_layout_64 = (LinearLayout) findViewById(R.id.eventplayer_layout_64);
        eventplayer_txt_number_64 = (TextView) findViewById(R.id.eventplayer_txt_number_64);
        eventplayer_txt_name_64 = (TextView) findViewById(R.id.eventplayer_txt_name_64);
        eventplayer_layout_65 = (LinearLayout) findViewById(R.id.eventplayer_layout_65);
        eventplayer_txt_number_65 = (TextView) findViewById(R.id.eventplayer_txt_number_65);
        eventplayer_txt_name_65 = (TextView) findViewById(R.id.eventplayer_txt_name_65);
        eventplayer_layout_66 = (LinearLayout) findViewById(R.id.eventplayer_layout_66);
        eventplayer_txt_number_66 = (TextView) findViewById(R.id.eventplayer_txt_number_66);
        eventplayer_txt_name_66 = (TextView) findViewById(R.id.eventplayer_txt_name_66);
        eventplayer_layout_67 = (LinearLayout) findViewById(R.id.eventplayer_layout_67);
        eventplayer_txt_number_67 = (TextView) findViewById(R.id.eventplayer_txt_number_67);
        eventplayer_txt_name_67 = (TextView) findViewById(R.id.eventplayer_txt_name_67);
        eventplayer_layout_68 = (LinearLayout) findViewById(R.id.eventplayer_layout_68);
        eventplayer_txt_number_68 = (TextView) findViewById(R.id.eventplayer_txt_number_68);
        eventplayer_txt_name_68 = (TextView) findViewById(R.id.eventplayer_txt_name_68);
        eventplayer_layout_69 = (LinearLayout) findViewById(R.id.eventplayer_layout_69);
        eventplayer_txt_number_69 = (TextView) findViewById(R.id.eventplayer_txt_number_69);
        eventplayer_txt_name_69 = (TextView) findViewById(R.id.eventplayer_txt_name_69);
        
        eventplayer_layout_51 = (LinearLayout) findViewById(R.id.eventplayer_layout_51);
        eventplayer_txt_number_51 = (TextView) findViewById(R.id.eventplayer_txt_number_51);
        eventplayer_txt_name_51 = (TextView) findViewById(R.id.eventplayer_txt_name_51);
        eventplayer_layout_52 = (LinearLayout) findViewById(R.id.eventplayer_layout_52);
        eventplayer_txt_number_52 = (TextView) findViewById(R.id.eventplayer_txt_number_52);
        eventplayer_txt_name_52 = (TextView) findViewById(R.id.eventplayer_txt_name_52);
        eventplayer_layout_53 = (LinearLayout) findViewById(R.id.eventplayer_layout_53);
        eventplayer_txt_number_53 = (TextView) findViewById(R.id.eventplayer_txt_number_53);
        eventplayer_txt_name_53 = (TextView) findViewById(R.id.eventplayer_txt_name_53);
        eventplayer_layout_54 = (LinearLayout) findViewById(R.id.eventplayer_layout_54);
        eventplayer_txt_number_54 = (TextView) findViewById(R.id.eventplayer_txt_number_54);
        eventplayer_txt_name_54 = (TextView) findViewById(R.id.eventplayer_txt_name_54);
        eventplayer_layout_55 = (LinearLayout) findViewById(R.id.eventplayer_layout_55);
        eventplayer_txt_number_55 = (TextView) findViewById(R.id.eventplayer_txt_number_55);
        eventplayer_txt_name_55 = (TextView) findViewById(R.id.eventplayer_txt_name_55);
        eventplayer_layout_56 = (LinearLayout) findViewById(R.id.eventplayer_layout_56);
        eventplayer_txt_number_56 = (TextView) findViewById(R.id.eventplayer_txt_number_56);
        eventplayer_txt_name_56 = (TextView) findViewById(R.id.eventplayer_txt_name_56);
        eventplayer_layout_57 = (LinearLayout) findViewById(R.id.eventplayer_layout_57);
        eventplayer_txt_number_57 = (TextView) findViewById(R.id.eventplayer_txt_number_57);
        eventplayer_txt_name_57 = (TextView) findViewById(R.id.eventplayer_txt_name_57);
        eventplayer_layout_58 = (LinearLayout) findViewById(R.id.eventplayer_layout_58);
        eventplayer_txt_number_58 = (TextView) findViewById(R.id.eventplayer_txt_number_58);
        eventplayer_txt_name_58 = (TextView) findViewById(R.id.eventplayer_txt_name_58);
        eventplayer_layout_59 = (LinearLayout) findViewById(R.id.eventplayer_layout_59);
        eventplayer_txt_number_59 = (TextView) findViewById(R.id.eventplayer_txt_number_59);
        eventplayer_txt_name_59 = (TextView) findViewById(R.id.eventplayer_txt_name_59);
        
        eventplayer_layout_41 = (LinearLayout) findViewById(R.id.eventplayer_layout_41);
        eventplayer_txt_number_41 = (TextView) findViewById(R.id.eventplayer_txt_number_41);
        eventplayer_txt_name_41 = (TextView) findViewById(R.id.eventplayer_txt_name_41);
        eventplayer_layout_42 = (LinearLayout) findViewById(R.id.eventplayer_layout_42);
        eventplayer_txt_number_42 = (TextView) findViewById(R.id.eventplayer_txt_number_42);
        eventplayer_txt_name_42 = (TextView) findViewById(R.id.eventplayer_txt_name_42);
        eventplayer_layout_43 = (LinearLayout) findViewById(R.id.eventplayer_layout_43);
        eventplayer_txt_number_43 = (TextView) findViewById(R.id.eventplayer_txt_number_43);
        eventplayer_txt_name_43 = (TextView) findViewById(R.id.eventplayer_txt_name_43);
        eventplayer_layout_44 = (LinearLayout) findViewById(R.id.eventplayer_layout_44);
        eventplayer_txt_number_44 = (TextView) findViewById(R.id.eventplayer_txt_number_44);
        eventplayer_txt_name_44 = (TextView) findViewById(R.id.eventplayer_txt_name_44);
        eventplayer_layout_45 = (LinearLayout) findViewById(R.id.eventplayer_layout_45);
        eventplayer_txt_number_45 = (TextView) findViewById(R.id.eventplayer_txt_number_45);
        eventplayer_txt_name_45 = (TextView) findViewById(R.id.eventplayer_txt_name_45);
        eventplayer_layout_46 = (LinearLayout) findViewById(R.id.eventplayer_layout_46);
        eventplayer_txt_number_46 = (TextView) findViewById(R.id.eventplayer_txt_number_46);
        eventplayer_txt_name_46 = (TextView) findViewById(R.id.eventplayer_txt_name_46);
        eventplayer_layout_47 = (LinearLayout) findViewById(R.id.eventplayer_layout_47);
        eventplayer_txt_number_47 = (TextView) findViewById(R.id.eventplayer_txt_number_47);
        eventplayer_txt_name_47 = (TextView) findViewById(R.id.eventplayer_txt_name_47);
        eventplayer_layout_48 = (LinearLayout) findViewById(R.id.eventplayer_layout_48);
        eventplayer_txt_number_48 = (TextView) findViewById(R.id.eventplayer_txt_number_48);
        eventplayer_txt_name_48 = (TextView) findViewById(R.id.eventplayer_txt_name_48);
        eventplayer_layout_49 = (LinearLayout) findViewById(R.id.eventplayer_layout_49);
        eventplayer_txt_number_49 = (TextView) findViewById(R.id.eventplayer_txt_number_49);
        eventplayer_txt_name_49 = (TextView) findViewById(R.id.eventplayer_txt_name_49);
        
        eventplayer_layout_31 = (LinearLayout) findViewById(R.id.eventplayer_layout_31);
        eventplayer_txt_number_31 = (TextView) findViewById(R.id.eventplayer_txt_number_31);
        eventplayer_txt_name_31 = (TextView) findViewById(R.id.eventplayer_txt_name_31);
        eventplayer_layout_32 = (LinearLayout) findViewById(R.id.eventplayer_layout_32);
        eventplayer_txt_number_32 = (TextView) findViewById(R.id.eventplayer_txt_number_32);
        eventplayer_txt_name_32 = (TextView) findViewById(R.id.eventplayer_txt_name_32);
        eventplayer_layout_33 = (LinearLayout) findViewById(R.id.eventplayer_layout_33);
        eventplayer_txt_number_33 = (TextView) findViewById(R.id.eventplayer_txt_number_33);
        eventplayer_txt_name_33 = (TextView) findViewById(R.id.eventplayer_txt_name_33);
        eventplayer_layout_34 = (LinearLayout) findViewById(R.id.eventplayer_layout_34);
        eventplayer_txt_number_34 = (TextView) findViewById(R.id.eventplayer_txt_number_34);
        eventplayer_txt_name_34 = (TextView) findViewById(R.id.eventplayer_txt_name_34);
        eventplayer_layout_35 = (LinearLayout) findViewById(R.id.eventplayer_layout_35);
        eventplayer_txt_number_35 = (TextView) findViewById(R.id.eventplayer_txt_number_35);
        eventplayer_txt_name_35 = (TextView) findViewById(R.id.eventplayer_txt_name_35);
        eventplayer_layout_36 = (LinearLayout) findViewById(R.id.eventplayer_layout_36);
        eventplayer_txt_number_36 = (TextView) findViewById(R.id.eventplayer_txt_number_36);
        eventplayer_txt_name_36 = (TextView) findViewById(R.id.eventplayer_txt_name_36);
        eventplayer_layout_37 = (LinearLayout) findViewById(R.id.eventplayer_layout_37);
        eventplayer_txt_number_37 = (TextView) findViewById(R.id.eventplayer_txt_number_37);
        eventplayer_txt_name_37 = (TextView) findViewById(R.id.eventplayer_txt_name_37);
        eventplayer_layout_38 = (LinearLayout) findViewById(R.id.eventplayer_layout_38);
        eventplayer_txt_number_38 = (TextView) findViewById(R.id.eventplayer_txt_number_38);
        eventplayer_txt_name_38 = (TextView) findViewById(R.id.eventplayer_txt_name_38);
        eventplayer_layout_39 = (LinearLayout) findViewById(R.id.eventplayer_layout_39);
        eventplayer_txt_number_39 = (TextView) findViewById(R.id.eventplayer_txt_number_39);
        eventplayer_txt_name_39 = (TextView) findViewById(R.id.eventplayer_txt_name_39);
        
        eventplayer_layout_21 = (LinearLayout) findViewById(R.id.eventplayer_layout_21);
        eventplayer_txt_number_21 = (TextView) findViewById(R.id.eventplayer_txt_number_21);
        eventplayer_txt_name_21 = (TextView) findViewById(R.id.eventplayer_txt_name_21);
        eventplayer_layout_22 = (LinearLayout) findViewById(R.id.eventplayer_layout_22);
        eventplayer_txt_number_22 = (TextView) findViewById(R.id.eventplayer_txt_number_22);
        eventplayer_txt_name_22 = (TextView) findViewById(R.id.eventplayer_txt_name_22);
        eventplayer_layout_23 = (LinearLayout) findViewById(R.id.eventplayer_layout_23);
        eventplayer_txt_number_23 = (TextView) findViewById(R.id.eventplayer_txt_number_23);
        eventplayer_txt_name_23 = (TextView) findViewById(R.id.eventplayer_txt_name_23);
        eventplayer_layout_24 = (LinearLayout) findViewById(R.id.eventplayer_layout_24);
        eventplayer_txt_number_24 = (TextView) findViewById(R.id.eventplayer_txt_number_24);
        eventplayer_txt_name_24 = (TextView) findViewById(R.id.eventplayer_txt_name_24);
        eventplayer_layout_25 = (LinearLayout) findViewById(R.id.eventplayer_layout_25);
        eventplayer_txt_number_25 = (TextView) findViewById(R.id.eventplayer_txt_number_25);
        eventplayer_txt_name_25 = (TextView) findViewById(R.id.eventplayer_txt_name_25);
        eventplayer_layout_26 = (LinearLayout) findViewById(R.id.eventplayer_layout_26);
        eventplayer_txt_number_26 = (TextView) findViewById(R.id.eventplayer_txt_number_26);
        eventplayer_txt_name_26 = (TextView) findViewById(R.id.eventplayer_txt_name_26);
        eventplayer_layout_27 = (LinearLayout) findViewById(R.id.eventplayer_layout_27);
        eventplayer_txt_number_27 = (TextView) findViewById(R.id.eventplayer_txt_number_27);
        eventplayer_txt_name_27 = (TextView) findViewById(R.id.eventplayer_txt_name_27);
        eventplayer_layout_28 = (LinearLayout) findViewById(R.id.eventplayer_layout_28);
        eventplayer_txt_number_28 = (TextView) findViewById(R.id.eventplayer_txt_number_28);
        eventplayer_txt_name_28 = (TextView) findViewById(R.id.eventplayer_txt_name_28);
        eventplayer_layout_29 = (LinearLayout) findViewById(R.id.eventplayer_layout_29);
        eventplayer_txt_number_29 = (TextView) findViewById(R.id.eventplayer_txt_number_29);
        eventplayer_txt_name_29 = (TextView) findViewById(R.id.eventplayer_txt_name_29);
    
        // Slot 11 has no sibling columns, unlike the blocks above it.
        eventplayer_layout_11 = (LinearLayout) findViewById(R.id.eventplayer_layout_11);
        eventplayer_txt_number_11 = (TextView) findViewById(R.id.eventplayer_txt_number_11);
        eventplayer_txt_name_11 = (TextView) findViewById(R.id.eventplayer_txt_name_11);
    	// This button is looked up after all formation slots. It must be assigned before the
    	// setOnClickListener calls below, which dereference it.
    	eventplayer_btn_return = (Button) findViewById(R.id.eventplayer_btn_return);
        
    	eventplayer_layout__title_home = (LinearLayout) findViewById(R.id.eventplayer_layout__title_home);
    	eventplayer_layout__title_away = (LinearLayout) findViewById(R.id.eventplayer_layout__title_away);
    	eventplayer_img__title_home = (ImageView) findViewById(R.id.eventplayer_img__title_home);
    	eventplayer_img__title_away = (ImageView) findViewById(R.id.eventplayer_img__title_away);
    	// The player list view is assigned here and gets its adapter at the end of this method, so
    	// it is empty until then.
    	listview_player = (ListView) findViewById(R.id.eventplayer_listview);
    	
    	
    	// Every tab, the return button and each formation slot send clicks to this activity's
    	// onClick. A slot added to the layout gets no click handling unless it is registered here
    	// too.
    	eventplayer_btn_return.setOnClickListener(this);
    	eventplayer_layout__title_home.setOnClickListener(this);
    	eventplayer_layout__title_away.setOnClickListener(this);
    	// Slot views are numbered as row then column: rows 2 to 11 have columns 1 to 9, and the
    	// last block holds only slot 11. The row 11 slots are registered first here.
    	eventplayer_layout_111.setOnClickListener(this);
    	eventplayer_layout_112.setOnClickListener(this);
    	eventplayer_layout_113.setOnClickListener(this);
    	eventplayer_layout_114.setOnClickListener(this);
    	eventplayer_layout_115.setOnClickListener(this);
    	eventplayer_layout_116.setOnClickListener(this);
    	eventplayer_layout_117.setOnClickListener(this);
    	eventplayer_layout_118.setOnClickListener(this);
    	eventplayer_layout_119.setOnClickListener(this);
        eventplayer_layout_101.setOnClickListener(this);
        eventplayer_layout_102.setOnClickListener(this);
        eventplayer_layout_103.setOnClickListener(this);
        eventplayer_layout_104.setOnClickListener(this);
        eventplayer_layout_105.setOnClickListener(this);
        eventplayer_layout_106.setOnClickListener(this);
        eventplayer_layout_107.setOnClickListener(this);
        eventplayer_layout_108.setOnClickListener(this);
        eventplayer_layout_109.setOnClickListener(this);
        eventplayer_layout_91.setOnClickListener(this);
        eventplayer_layout_92.setOnClickListener(this);
        eventplayer_layout_93.setOnClickListener(this);
        eventplayer_layout_94.setOnClickListener(this);
        eventplayer_layout_95.setOnClickListener(this);
        eventplayer_layout_96.setOnClickListener(this);
        eventplayer_layout_97.setOnClickListener(this);
        eventplayer_layout_98.setOnClickListener(this);
        eventplayer_layout_99.setOnClickListener(this);
        eventplayer_layout_81.setOnClickListener(this);
        eventplayer_layout_82.setOnClickListener(this);
        eventplayer_layout_83.setOnClickListener(this);
        eventplayer_layout_84.setOnClickListener(this);
        eventplayer_layout_85.setOnClickListener(this);
        eventplayer_layout_86.setOnClickListener(this);
        eventplayer_layout_87.setOnClickListener(this);
        eventplayer_layout_88.setOnClickListener(this);
        eventplayer_layout_89.setOnClickListener(this);
        eventplayer_layout_71.setOnClickListener(this);
        eventplayer_layout_72.setOnClickListener(this);
        eventplayer_layout_73.setOnClickListener(this);
        eventplayer_layout_74.setOnClickListener(this);
        eventplayer_layout_75.setOnClickListener(this);
        eventplayer_layout_76.setOnClickListener(this);
        eventplayer_layout_77.setOnClickListener(this);
        eventplayer_layout_78.setOnClickListener(this);
        eventplayer_layout_79.setOnClickListener(this);
        eventplayer_layout_61.setOnClickListener(this);
        eventplayer_layout_62.setOnClickListener(this);
        eventplayer_layout_63.setOnClickListener(this);
        eventplayer_layout_64.setOnClickListener(this);
        eventplayer_layout_65.setOnClickListener(this);
        eventplayer_layout_66.setOnClickListener(this);
        eventplayer_layout_67.setOnClickListener(this);
        eventplayer_layout_68.setOnClickListener(this);
        eventplayer_layout_69.setOnClickListener(this);
        eventplayer_layout_51.setOnClickListener(this);
        eventplayer_layout_52.setOnClickListener(this);
        eventplayer_layout_53.setOnClickListener(this);
        eventplayer_layout_54.setOnClickListener(this);
        eventplayer_layout_55.setOnClickListener(this);
        eventplayer_layout_56.setOnClickListener(this);
        eventplayer_layout_57.setOnClickListener(this);
        eventplayer_layout_58.setOnClickListener(this);
        eventplayer_layout_59.setOnClickListener(this);
        eventplayer_layout_41.setOnClickListener(this);
        eventplayer_layout_42.setOnClickListener(this);
        eventplayer_layout_43.setOnClickListener(this);
        eventplayer_layout_44.setOnClickListener(this);
        eventplayer_layout_45.setOnClickListener(this);
        eventplayer_layout_46.setOnClickListener(this);
        eventplayer_layout_47.setOnClickListener(this);
        eventplayer_layout_48.setOnClickListener(this);
        eventplayer_layout_49.setOnClickListener(this);
        eventplayer_layout_31.setOnClickListener(this);
        eventplayer_layout_32.setOnClickListener(this);
        eventplayer_layout_33.setOnClickListener(this);
        eventplayer_layout_34.setOnClickListener(this);
        eventplayer_layout_35.setOnClickListener(this);
        eventplayer_layout_36.setOnClickListener(this);
        eventplayer_layout_37.setOnClickListener(this);
        eventplayer_layout_38.setOnClickListener(this);
        eventplayer_layout_39.setOnClickListener(this);
        eventplayer_layout_21.setOnClickListener(this);
        eventplayer_layout_22.setOnClickListener(this);
        eventplayer_layout_23.setOnClickListener(this);
        eventplayer_layout_24.setOnClickListener(this);
        eventplayer_layout_25.setOnClickListener(this);
        eventplayer_layout_26.setOnClickListener(this);
        eventplayer_layout_27.setOnClickListener(this);
        eventplayer_layout_28.setOnClickListener(this);
        eventplayer_layout_29.setOnClickListener(this);
        eventplayer_layout_11.setOnClickListener(this);
    	
        // flage chooses which tab is highlighted: 1 gives the home tab the _hl drawable, and 2
        // gives it to the away tab. Any other value leaves both tab backgrounds as the layout
        // defines them.
        if (flage == 1) {
        	// View.setBackground exists only from API 16. Older devices take the
        	// setBackgroundDrawable branch, so both calls must stay paired whenever a drawable
        	// changes.
        	if (Build.VERSION.SDK_INT >= 16)  {
        		eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01_hl));
	            eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03));
        	} else {
        		eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01_hl));
	            eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03));
        	}
        	
		} else if (flage == 2) {
			if (Build.VERSION.SDK_INT >= 16)  {
				eventplayer_layout__title_home.setBackground(getResources().getDrawable(R.drawable.navlabel01));
	            eventplayer_layout__title_away.setBackground(getResources().getDrawable(R.drawable.navlabel03_hl));
        	} else {
        		eventplayer_layout__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel01));
	            eventplayer_layout__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.navlabel03_hl));
        	}
		}
        // Picks the home logo from a name built from the team id. For example, home_id 12 gives
        // the key "t_12_40". When the resource lookup returns 0 or less, the packaged default logo
        // is shown instead. Otherwise the drawable id from Constants.getDrawableId is used.
        if ((getResources().getIdentifier(""+ Constants.getDrawableId("t_"+home_id+"_40"), "drawable", getPackageName())) <= 0) {
        	if (Build.VERSION.SDK_INT >= 16) {
        		eventplayer_img__title_home.setBackground(getResources().getDrawable(R.drawable.logodefault40));
        	} else {
        		eventplayer_img__title_home.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault40));
        	}
        } else {
        	if (Build.VERSION.SDK_INT >= 16) {
        		 eventplayer_img__title_home.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+home_id+"_40")));
        	} else {
        		eventplayer_img__title_home.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+home_id+"_40")));
        	}
        }
        
        // Same logo rule as for the home team, keyed on away_id. A lookup result of 0 or less
        // falls back to logodefault40.
        if ((getResources().getIdentifier(""+ Constants.getDrawableId("t_"+away_id+"_40"), "drawable", getPackageName())) <= 0) {
        	if (Build.VERSION.SDK_INT >= 16) {
        		eventplayer_img__title_away.setBackground(getResources().getDrawable(R.drawable.logodefault40));
        	} else {
        		eventplayer_img__title_away.setBackgroundDrawable(getResources().getDrawable(R.drawable.logodefault40));
        	}
        	
            
        } else {
        	if (Build.VERSION.SDK_INT >= 16) {
        		eventplayer_img__title_away.setBackground(getResources().getDrawable(Constants.getDrawableId("t_"+away_id+"_40")));
        	} else {
        		eventplayer_img__title_away.setBackgroundDrawable(getResources().getDrawable(Constants.getDrawableId("t_"+away_id+"_40")));
        	}
       
        }
        
        // The adapter and the click handler below both read list_player. A tapped position is used
        // directly as an index into that list, so the list must not change without the adapter
        // being notified, or a tap can fetch the wrong player or go out of bounds.
        adapter_player = new EventplayerListviewAdapter(EventPlayersActivity.this, list_player);
		listview_player.setAdapter(adapter_player);
		listview_player.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// intent is a shared instance reused on every tap, so extras from an earlier tap
				// stay on it unless they are overwritten here. player_id, shirtnumber, player_name
				// and player_name_cn are written on each tap.
				intent.setClass(EventPlayersActivity.this, EventPlayerDetailActivity.class);
				intent.putExtra("player_id", list_player.get(position).getId());
				// team_name follows the selected tab: flage 1 sends home_name and flage 2 sends
				// away_name. For any other flage value this tap writes no team_name.
				if (flage == 1) {
					intent.putExtra("team_name", home_name);
				} else if (flage == 2) {
					intent.putExtra("team_name", away_name);
				}				
				intent.putExtra("shirtnumber", list_player.get(position).getShirt_number());				
				intent.putExtra("player_name", list_player.get(position).player_name);
				intent.putExtra("player_name_cn", list_player.get(position).player_name_cn);
				startActivity(intent);
			}
		});


	}
}
