/*
 * Holds layout resource ids as int constants; FileListAdapter passes dfileselector_list_item to
 * LayoutInflater.inflate to build each list row.
 */
package fileselector.res;

/**
 * As static final ints with constant values, these are copied into each class that reads them at
 * compile time, so changing a value here has no effect on those classes until they are recompiled.
 */
public final class LayoutIds {
    /**
     * Names are sorted alphabetically and the values rise with them, but not in steps of one:
     * abc_action_bar_title_item 2131558414 to abc_action_bar_up_container 2131558415 is a step of
     * one, while abc_tooltip 2131558441 to custom_dialog 2131558522 is not, so no id may be
     * computed from another by arithmetic.
     */
    public static final int abc_action_bar_title_item = 2131558414;
    public static final int abc_action_bar_up_container = 2131558415;
    public static final int abc_action_menu_item_layout = 2131558416;
    public static final int abc_action_menu_layout = 2131558417;
    public static final int abc_action_mode_bar = 2131558418;
    public static final int abc_action_mode_close_item_material = 2131558419;
    public static final int abc_activity_chooser_view = 2131558420;
    public static final int abc_activity_chooser_view_list_item = 2131558421;
    public static final int abc_alert_dialog_button_bar_material = 2131558422;
    public static final int abc_alert_dialog_material = 2131558423;
    public static final int abc_alert_dialog_title_material = 2131558424;
    public static final int abc_cascading_menu_item_layout = 2131558425;
    public static final int abc_dialog_title_material = 2131558426;
    public static final int abc_expanded_menu_layout = 2131558427;
    public static final int abc_list_menu_item_checkbox = 2131558428;
    public static final int abc_list_menu_item_icon = 2131558429;
    public static final int abc_list_menu_item_layout = 2131558430;
    public static final int abc_list_menu_item_radio = 2131558431;
    public static final int abc_popup_menu_header_item_layout = 2131558432;
    public static final int abc_popup_menu_item_layout = 2131558433;
    public static final int abc_screen_content_include = 2131558434;
    public static final int abc_screen_simple = 2131558435;
    public static final int abc_screen_simple_overlay_action_mode = 2131558436;
    public static final int abc_screen_toolbar = 2131558437;
    public static final int abc_search_dropdown_item_icons_2line = 2131558438;
    public static final int abc_search_view = 2131558439;
    public static final int abc_select_dialog_material = 2131558440;
    public static final int abc_tooltip = 2131558441;
    public static final int custom_dialog = 2131558522;
    public static final int dfileselector_activity_file_selector = 2131558538;
    public static final int dfileselector_head_bar = 2131558539;
    public static final int dfileselector_layout = 2131558540;
    /**
     * Row layout inflated by FileListAdapter.onCreateViewHolder; it must contain the file_item_
     * views from ViewIds with the types FileViewHolder expects, or the holder gets null or
     * mistyped views.
     */
    public static final int dfileselector_list_item = 2131558541;
    public static final int notification_action = 2131558696;
    public static final int notification_action_tombstone = 2131558697;
    public static final int notification_template_custom_big = 2131558704;
    public static final int notification_template_icon_group = 2131558705;
    public static final int notification_template_part_chronometer = 2131558709;
    public static final int notification_template_part_time = 2131558710;
    public static final int select_dialog_item_material = 2131558744;
    public static final int select_dialog_multichoice_material = 2131558745;
    public static final int select_dialog_singlechoice_material = 2131558746;
    public static final int support_simple_spinner_dropdown_item = 2131558750;
}
