package app.event;

/** An app-wide event on the EventBus: what happened (type), with an optional payload and id. */
public class MessageEvent {

    public enum BusEventType {
        ADD_CONTAINER_LCMTS_COMMENT,
        ADD_LCMT_LIST_ACTION_POINT,
        BOOKCONTENT_MULU_DATA_CHANGE,
        DOWNLOAD_MULU_DATA_CHANGE,
        FIND_PSW_SUCC,
        FRESH_USERMONEY_SUCC,
        FRESH_USERTICKET_SUCC,
        GUIDE_START,
        LOGIN_TYPE_CHANGE,
        MULUPAGE_MULU_DATA_CHANGE,
        ONEKEY_START_NOVELS_ONE_NOVEL,
        POCKET_DATA_CHANGE,
        QQPOCKET_PAY_FAIL,
        QQPOCKET_PAY_SUCC,
        SF_CLICK_AGREE_PRIVACY,
        SF_CLICK_UPDATE_CHAT_NOVEL_POST,
        SF_CMT_INPUT_ONCLICK,
        SF_COMIC_DETAIL_STORY_SUCCEED,
        SF_EDIT_MYMESSAGE,
        SF_FEEDBACK_DELETE_HASREPLY,
        SF_FRESH_DOWLOAD_EDIT_ITEMS,
        SF_GET_AB_TEST_RESULT,
        SF_LCMT_LIST_UPDATA,
        SF_LOAD_SHOWWAITDIALOG,
        SF_MYCHAPTER_ADDORFIX_SUCC,
        SF_MYCHAPTER_COMMITAPPLY_SUCC,
        SF_MYMESSAGE_LIST_UPDATE,
        SF_MYNOVEL_CREATE_SUCC,
        SF_MYNOVLE_FIX_VOLUME,
        SF_MYNOVLE_REPLY_COMMENT,
        SF_NOVEL_CMT_COMMENT_UPDATE,
        SF_NOVEL_DETAIL_NOTIFY_DATA,
        SF_NOVEL_FAV_FRESHE_UI,
        SF_READER_CATE_EDIT_CHAGE,
        SF_READER_DOWNLOAD_ITEM_ONCLICK,
        SF_READER_FRESH_CONTENT,
        SF_READER_MULU_ITEM_ONCLICK,
        SF_READER_ON_CLICK_CATE,
        SF_READER_ON_CLICK_ITEMCATE,
        SF_READER_OPEN_VIP_CONTENT,
        SF_READER_REDRAW_CONTENT,
        SF_READER_SEEK_TO_CHARPTER,
        SF_READER_SEEK_TO_CHARPTER_HISTROY,
        SF_READER_SET_BACKGROUD,
        SF_READER_SWITCH_NEXT_PAGE,
        SF_READER_SWITCH_PRE_PAGE,
        SF_SETTING_DELETE_HASREPLY,
        SF_UPDATE_CHAT_CHAR_COUNT,
        SF_UPDATE_SF_ONLINE_STATS_CONFIG,
        SHOW_ANIMATIONS_TOAST,
        SHOW_OR_HIDE_MAIN_MENUS,
        TURN_TO_LOGIN_ACTIVITY,
        USER_INFO_CHANGE,
        WXPAY_FAIL,
        WXPAY_SUCC
    }

    public BusEventType type;
    public Object data;
    public long id;

    public MessageEvent(BusEventType type) {
        this.type = type;
    }

    public MessageEvent(BusEventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public MessageEvent(BusEventType type, Object data, long id) {
        this.type = type;
        this.data = data;
        this.id = id;
    }

    public BusEventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
