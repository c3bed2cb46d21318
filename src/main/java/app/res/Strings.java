/*
 * Gives each string entry a named int identifier, rising from 2131492868. Most fields are inline
 * compile-time constants, and a run of shortcut-label fields is set in the static block.
 */
package app.res;

public final class Strings {

    public static final int abc_action_bar_home_description = 2131492868;
    /**
     * Blank final given 2131492869 below, between its inline neighbours 2131492868 and 2131492870.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131492870;
    public static final int abc_action_mode_done = 2131492871;
    public static final int abc_activity_chooser_view_see_all = 2131492872;
    public static final int abc_activitychooserview_choose_application = 2131492873;
    public static final int abc_capital_off = 2131492874;
    public static final int abc_capital_on = 2131492875;
    /**
     * These ten fields take 2131492876 to 2131492885 in the static block, in the same order as
     * they are declared here.
     */
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131492886;
    public static final int abc_searchview_description_clear = 2131492887;
    public static final int abc_searchview_description_query = 2131492888;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131492890;
    public static final int abc_searchview_description_voice = 2131492891;
    public static final int abc_shareactionprovider_share_with = 2131492892;
    public static final int abc_shareactionprovider_share_with_application = 2131492893;
    public static final int abc_toolbar_collapse_description = 2131492894;
    /**
     * The last two values jump to 2131492912 and 2131492916, leaving the numbers between them
     * unused in this class.
     */
    public static final int search_menu_title = 2131492912;
    public static final int status_bar_notification_info_overflow = 2131492916;

    static {
        // Twelve assignments, one for each blank final. Because these fields are not compile-time
        // constants, callers read them from this class after it is initialized rather than holding
        // a copied value.
        abc_action_bar_up_description = 2131492869;
        abc_menu_alt_shortcut_label = 2131492876;
        abc_menu_ctrl_shortcut_label = 2131492877;
        abc_menu_delete_shortcut_label = 2131492878;
        abc_menu_enter_shortcut_label = 2131492879;
        abc_menu_function_shortcut_label = 2131492880;
        abc_menu_meta_shortcut_label = 2131492881;
        abc_menu_shift_shortcut_label = 2131492882;
        abc_menu_space_shortcut_label = 2131492883;
        abc_menu_sym_shortcut_label = 2131492884;
        abc_prepend_shortcut_label = 2131492885;
        // The final assignment, 2131492889, fills the gap between the inline 2131492888 and
        // 2131492890.
        abc_searchview_description_search = 2131492889;
    }

}
