/*
 * Holds view id constants as ints for findViewById lookups; FileListAdapter's row holder reads the
 * file_item_ group to find the parts of each list row. The values are compile-time constants, so
 * code that reads them keeps the copied value until it is recompiled. Names are in alphabetical
 * order and the values rise in that same order with gaps, so ids cannot be derived from each
 * other.
 */
package fileselector.res;

/**
 * Only static constants are declared, so lookups go straight through the class name, as in
 * ViewIds.file_item_root.
 */
public final class ViewIds {
    /**
     * These entries follow string order rather than numeric order: _1 is 2131361821, _10 is
     * 2131361822, and _2 comes only after _19, at 2131361832; find an entry by its full name, not
     * by counting from _0.
     */
    public static final int accessibility_action_clickable_span = 2131361819;
    public static final int accessibility_custom_action_0 = 2131361820;
    public static final int accessibility_custom_action_1 = 2131361821;
    public static final int accessibility_custom_action_10 = 2131361822;
    public static final int accessibility_custom_action_11 = 2131361823;
    public static final int accessibility_custom_action_12 = 2131361824;
    public static final int accessibility_custom_action_13 = 2131361825;
    public static final int accessibility_custom_action_14 = 2131361826;
    public static final int accessibility_custom_action_15 = 2131361827;
    public static final int accessibility_custom_action_16 = 2131361828;
    public static final int accessibility_custom_action_17 = 2131361829;
    public static final int accessibility_custom_action_18 = 2131361830;
    public static final int accessibility_custom_action_19 = 2131361831;
    public static final int accessibility_custom_action_2 = 2131361832;
    public static final int accessibility_custom_action_20 = 2131361833;
    public static final int accessibility_custom_action_21 = 2131361834;
    public static final int accessibility_custom_action_22 = 2131361835;
    public static final int accessibility_custom_action_23 = 2131361836;
    public static final int accessibility_custom_action_24 = 2131361837;
    public static final int accessibility_custom_action_25 = 2131361838;
    public static final int accessibility_custom_action_26 = 2131361839;
    public static final int accessibility_custom_action_27 = 2131361840;
    public static final int accessibility_custom_action_28 = 2131361841;
    public static final int accessibility_custom_action_29 = 2131361842;
    public static final int accessibility_custom_action_3 = 2131361843;
    public static final int accessibility_custom_action_30 = 2131361844;
    public static final int accessibility_custom_action_31 = 2131361845;
    public static final int accessibility_custom_action_4 = 2131361846;
    public static final int accessibility_custom_action_5 = 2131361847;
    public static final int accessibility_custom_action_6 = 2131361848;
    public static final int accessibility_custom_action_7 = 2131361849;
    public static final int accessibility_custom_action_8 = 2131361850;
    public static final int accessibility_custom_action_9 = 2131361851;
    public static final int action_bar = 2131361858;
    public static final int action_bar_activity_content = 2131361859;
    public static final int action_bar_container = 2131361860;
    /**
     * action_bar_root is 2131361862 although action_bar_container just above is 2131361860;
     * 2131361861 matches no constant here, which is why neighbouring names cannot be reached by
     * adding one.
     */
    public static final int action_bar_root = 2131361862;
    public static final int action_bar_spinner = 2131361863;
    public static final int action_bar_subtitle = 2131361864;
    public static final int action_bar_title = 2131361865;
    public static final int action_container = 2131361866;
    public static final int action_context_bar = 2131361867;
    public static final int action_divider = 2131361868;
    public static final int action_image = 2131361870;
    public static final int action_menu_divider = 2131361871;
    public static final int action_menu_presenter = 2131361872;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    public static final int action_text = 2131361880;
    public static final int actions = 2131361881;
    public static final int activity_back = 2131361882;
    public static final int activity_chooser_view_content = 2131361883;
    public static final int activity_file_select_layout = 2131361884;
    public static final int activity_title = 2131361885;
    public static final int add = 2131361889;
    public static final int alertTitle = 2131361901;
    public static final int async = 2131361914;
    public static final int blocking = 2131361944;
    public static final int buttonPanel = 2131361977;
    public static final int checkbox = 2131362009;
    public static final int checked = 2131362010;
    public static final int chronometer = 2131362013;
    public static final int content = 2131362043;
    public static final int contentPanel = 2131362044;
    public static final int custom = 2131362064;
    public static final int customPanel = 2131362065;
    public static final int decor_content_parent = 2131362074;
    public static final int default_activity_button = 2131362075;
    public static final int dialog_button = 2131362087;
    public static final int edit_query = 2131362103;
    public static final int expand_activities_button = 2131362162;
    public static final int expanded_menu = 2131362163;
    public static final int file_empty_text_view = 2131362172;
    public static final int file_head_bottom_line = 2131362173;
    public static final int file_head_top_line = 2131362174;
    /**
     * file_item_checkbox through file_item_split are the seven ids FileViewHolder looks up once
     * per inflated row. findViewById is generic and casts to the receiving field's type, so in the
     * row layout file_item_root must be a LinearLayout, file_item_image an ImageView,
     * file_item_checkbox a CheckBox and the name, size and modify ids TextViews; a wrong type
     * throws ClassCastException when the holder is created, and an id missing from the layout
     * leaves the field null. The checkbox has its checked state, visibility and click listener
     * reset on every bind, since a recycled row may show a different item.
     */
    public static final int file_item_checkbox = 2131362176;
    /**
     * Receives the IconProvider's drawable id through setImageResource on each bind.
     */
    public static final int file_item_image = 2131362177;
    /**
     * Receives the DateFormatter's text for File.lastModified.
     */
    public static final int file_item_modify = 2131362178;
    /**
     * Shows File.getName, so only the last path segment, not the full path.
     */
    public static final int file_item_name = 2131362179;
    /**
     * Carries the row click listener, so taps on the row outside the checkbox go through the
     * selectable and non-selectable branches in onBindViewHolder.
     */
    public static final int file_item_root = 2131362180;
    /**
     * Holds the SizeFormatter output, which is computed from the file and the adapter's current
     * FileFilter.
     */
    public static final int file_item_size_or_count = 2131362181;
    /**
     * Looked up by the holder, but onBindViewHolder sets nothing on it, so its look comes from the
     * row layout alone.
     */
    public static final int file_item_split = 2131362182;
    public static final int file_recycler_view = 2131362184;
    public static final int file_submit_text_view = 2131362187;
    public static final int forever = 2131362206;
    public static final int group_divider = 2131362234;
    public static final int head_back_text_view = 2131362251;
    public static final int head_path_text_view = 2131362252;
    public static final int head_root = 2131362253;
    public static final int home = 2131362255;
    public static final int icon = 2131362259;
    public static final int icon_group = 2131362260;
    public static final int image = 2131362265;
    public static final int info = 2131362282;
    public static final int italic = 2131362295;
    public static final int item_touch_helper_previous_elevation = 2131362301;
    public static final int line1 = 2131362345;
    public static final int line3 = 2131362346;
    public static final int listMode = 2131362350;
    public static final int list_item = 2131362351;
    public static final int message = 2131362384;
    public static final int multiply = 2131362427;
    public static final int none = 2131362445;
    public static final int normal = 2131362446;
    public static final int notification_background = 2131362450;
    public static final int notification_main_column = 2131362451;
    public static final int notification_main_column_container = 2131362452;
    public static final int off = 2131362455;
    public static final int on = 2131362457;
    public static final int parentPanel = 2131362478;
    public static final int progress_circular = 2131362529;
    public static final int progress_horizontal = 2131362530;
    public static final int radio = 2131362535;
    public static final int right_icon = 2131362555;
    public static final int right_side = 2131362556;
    public static final int screen = 2131362580;
    public static final int scrollIndicatorDown = 2131362582;
    public static final int scrollIndicatorUp = 2131362583;
    public static final int scrollView = 2131362584;
    public static final int search_badge = 2131362588;
    public static final int search_bar = 2131362589;
    public static final int search_button = 2131362590;
    public static final int search_close_btn = 2131362591;
    public static final int search_edit_frame = 2131362592;
    public static final int search_go_btn = 2131362593;
    public static final int search_mag_icon = 2131362594;
    public static final int search_plate = 2131362595;
    public static final int search_src_text = 2131362596;
    public static final int search_voice_btn = 2131362597;
    public static final int select_dialog_listview = 2131362600;
    public static final int shortcut = 2131362607;
    public static final int spacer = 2131362623;
    public static final int split_action_bar = 2131362625;
    public static final int src_atop = 2131362628;
    public static final int src_in = 2131362629;
    public static final int src_over = 2131362630;
    public static final int submenuarrow = 2131362649;
    public static final int submit_area = 2131362650;
    public static final int tabMode = 2131362659;
    public static final int tag_accessibility_actions = 2131362660;
    public static final int tag_accessibility_clickable_spans = 2131362661;
    public static final int tag_accessibility_heading = 2131362662;
    public static final int tag_accessibility_pane_title = 2131362663;
    public static final int tag_screen_reader_focusable = 2131362666;
    public static final int tag_transition_group = 2131362667;
    public static final int tag_unhandled_key_event_manager = 2131362668;
    public static final int tag_unhandled_key_listeners = 2131362669;
    public static final int text = 2131362673;
    public static final int text2 = 2131362674;
    public static final int textSpacerNoButtons = 2131362676;
    public static final int textSpacerNoTitle = 2131362677;
    public static final int time = 2131362695;
    public static final int title = 2131362698;
    public static final int titleDividerNoCustom = 2131362699;
    public static final int title_template = 2131362705;
    public static final int topPanel = 2131362710;
    public static final int unchecked = 2131362772;
    public static final int uniform = 2131362774;
    public static final int up = 2131362777;
    public static final int wrap_content = 2131362823;
}
