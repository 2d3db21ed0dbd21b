/*
 * Holds the user's push notification choices: one master switch and eight separate notify flags.
 * fromJson reads them from an org.json object, with the eight flags nested under "pushConfigs".
 * toJson writes them back in the same two-level layout through JsonWrapper, using the same key
 * names. Every flag starts true, so which ones end up false depends on what the JSON carries.
 */
package app.model2;

import json.JsonWrapper;
import org.json.JSONObject;

public class PushSettings {

    /**
     * A null json throws NullPointerException at the first optBoolean call. optBoolean gives false
     * when a key is missing or not a boolean. So {"enablePush":true} keeps all eight notify flags
     * true, because the nested block is skipped. {"enablePush":true,"pushConfigs":{}} turns all
     * eight false.
     */
    public static PushSettings fromJson ( JSONObject json ) {
        PushSettings settings = new PushSettings();

        // Read outside the null check, so a missing "enablePush" sets the switch to false even
        // though its default is true.
        settings.setEnablePush(json.optBoolean("enablePush"));

        // Only when this nested object exists are the eight flags overwritten. Otherwise they keep
        // their field defaults.
        JSONObject jsonConfigs = json.optJSONObject("pushConfigs");
        if (jsonConfigs != null) {
            settings.setUpdateNotify(jsonConfigs.optBoolean("updateNotify"));
            settings.setAtNotify(jsonConfigs.optBoolean("atNotify"));
            settings.setPmNotify(jsonConfigs.optBoolean("pmNotify"));
            settings.setCommentNotify(jsonConfigs.optBoolean("commentNotify"));
            settings.setSignNotify(jsonConfigs.optBoolean("signNotify"));
            settings.setAuthorRewardNotify(jsonConfigs.optBoolean("authorRewardNotify"));
            settings.setAuthorCommentNotify(jsonConfigs.optBoolean("authorCommentNotify"));
            settings.setAuthorMonthTicketNotify(jsonConfigs.optBoolean("authorMonthTicketNotify"));
        }

        return settings;
    }

    /**
     * Defaults apply to new PushSettings() and to any flag fromJson does not reach.
     */
    private boolean enablePush = true;

    private boolean updateNotify = true;
    private boolean atNotify = true;
    private boolean pmNotify = true;
    private boolean commentNotify = true;
    private boolean signNotify = true;
    private boolean authorRewardNotify = true;
    private boolean authorCommentNotify = true;
    private boolean authorMonthTicketNotify = true;

    /**
     * Always writes all nine flags, whatever their values, with the eight notify flags placed
     * under "pushConfigs" as fromJson expects.
     */
    public JsonWrapper toJson () {
        JsonWrapper json = new JsonWrapper();

        json.putBoolean("enablePush", isEnablePush());

        JsonWrapper configs = new JsonWrapper();
        configs.putBoolean("updateNotify", isUpdateNotify());
        configs.putBoolean("atNotify", isAtNotify());
        configs.putBoolean("pmNotify", isPmNotify());
        configs.putBoolean("commentNotify", isCommentNotify());
        configs.putBoolean("signNotify", isSignNotify());
        configs.putBoolean("authorRewardNotify", isAuthorRewardNotify());
        configs.putBoolean("authorCommentNotify", isAuthorCommentNotify());
        configs.putBoolean("authorMonthTicketNotify", isAuthorMonthTicketNotify());
        // The nested wrapper is filled before it is attached. Keys added to configs after this
        // line would still depend on how JsonWrapper holds the object.
        json.putObject("pushConfigs", configs);

        return json;
    }

    public boolean isAtNotify () {
        return atNotify;
    }

    public boolean isAuthorCommentNotify () {
        return authorCommentNotify;
    }

    public boolean isAuthorMonthTicketNotify () {
        return authorMonthTicketNotify;
    }

    public boolean isAuthorRewardNotify () {
        return authorRewardNotify;
    }

    public boolean isCommentNotify () {
        return commentNotify;
    }

    public boolean isEnablePush () {
        return enablePush;
    }

    public boolean isPmNotify () {
        return pmNotify;
    }

    public boolean isSignNotify () {
        return signNotify;
    }

    public boolean isUpdateNotify () {
        return updateNotify;
    }

    public void setAtNotify ( boolean atNotify ) {
        this.atNotify = atNotify;
    }

    public void setAuthorCommentNotify ( boolean authorCommentNotify ) {
        this.authorCommentNotify = authorCommentNotify;
    }

    public void setAuthorMonthTicketNotify ( boolean authorMonthTicketNotify ) {
        this.authorMonthTicketNotify = authorMonthTicketNotify;
    }

    public void setAuthorRewardNotify ( boolean authorRewardNotify ) {
        this.authorRewardNotify = authorRewardNotify;
    }

    public void setCommentNotify ( boolean commentNotify ) {
        this.commentNotify = commentNotify;
    }

    public void setEnablePush ( boolean enablePush ) {
        this.enablePush = enablePush;
    }

    public void setPmNotify ( boolean pmNotify ) {
        this.pmNotify = pmNotify;
    }

    public void setSignNotify ( boolean signNotify ) {
        this.signNotify = signNotify;
    }

    public void setUpdateNotify ( boolean updateNotify ) {
        this.updateNotify = updateNotify;
    }
}
