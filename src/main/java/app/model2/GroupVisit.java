/*
 * Records when an account last visited a group, with that time stored as an unparsed string.
 */
package app.model2;

public class GroupVisit {

    private long accountId;

    private long groupId;

    private String lastVisitTime;

    /**
     * The constructor takes groupId before accountId, the reverse of the field order, so a call
     * with the two ids swapped still compiles.
     */
    public GroupVisit(long groupId, long accountId, String lastVisitTime) {
        this.groupId = groupId;
        this.accountId = accountId;
        this.lastVisitTime = lastVisitTime;
    }

    public long getAccountId () {
        return accountId;
    }

    public long getGroupId () {
        return groupId;
    }

    public String getLastVisitTime () {
        return lastVisitTime;
    }

    public void setAccountId ( long accountId ) {
        this.accountId = accountId;
    }

    public void setGroupId ( long groupId ) {
        this.groupId = groupId;
    }

    public void setLastVisitTime ( String lastVisitTime ) {
        this.lastVisitTime = lastVisitTime;
    }

    public GroupVisit () {
    }
}
