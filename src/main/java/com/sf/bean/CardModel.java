/*
 * A view model that forwards card queries to the CardRepository singleton (and one query to
 * AccountManager). It returns each result as an Observable that delivers on the Android main
 * thread. It also keeps local per-account records of when card groups were visited, through a DAO
 * taken from DatabaseManager in the constructor. isUpdateNeeded reads those records and compares
 * them with a group's update time, and saveGroupVisit adds new ones.
 */
package com.sf.bean;

import com.sf.model.CardGroupVisitDao;
import com.sf.ui.base.BaseViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model2.DatabaseManager;
import app.model2.GroupVisit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.reader.AccountManager;
import app.reader.CardRepository;

import app.util3.DateUtils;

import app.net.ApiResult;

public class CardModel extends BaseViewModel {
    /**
     * Set once in the constructor from the DatabaseManager singleton's session. All visit queries
     * and inserts go through it.
     */
    private CardGroupVisitDao groupVisitDao;

    public CardModel() {
        DatabaseManager databaseManager = DatabaseManager.getInstance();
        groupVisitDao = databaseManager.getSessionDao().getCardGroupVisitDao();
    }

    /**
     * observeOn only moves downstream delivery to the main thread. Which thread the request itself
     * runs on is decided by the repository's Observable.
     */
    public Observable<ApiResult> getCardsByType(String typeId, int page, int size) {
        return CardRepository.getInstance().fetchCardGroups(typeId, page, size).observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<ApiResult>  getCardsByGroup(String groupId, String expand, int page, int size)
    {
        return  CardRepository.getInstance().fetchExpandedCardGroups(groupId, expand, page, size).observeOn(AndroidSchedulers.mainThread()) ;
    }

    public Observable<ApiResult>  getCardsByTimeRange(String timeRange, String expand, int page, int size)
    {
        return CardRepository.getInstance().fetchGameCardUsers(timeRange, expand, page, size).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * rollTimes is passed unchanged as a string, as the only entry of the parameter map.
     */
    public Observable<ApiResult>  rollCard(String groupId, String rollTimes)
    {
        Map<String, String> map = new HashMap<>();
        map.put("rollTimes", rollTimes);

        return CardRepository.getInstance().fetchCard(groupId, map).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult>  getAllCardsByTimeRange(String timeRange, String expand)
    {
        return CardRepository.getInstance().fetchCurUserBattlePointInfo(timeRange, expand).observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<ApiResult> getGroupCards(String groupId, String expand, int page, int size)
    {
        return CardRepository.getInstance().fetchUserCardGroupsByGroup(groupId, page, size, expand).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Filters on the current account id and on groupId together. It returns every matching row,
     * which can be more than one because saveGroupVisit always inserts.
     */
    public List<GroupVisit> getGroupVisits(long groupId) {
        return groupVisitDao.queryBuilder().where(CardGroupVisitDao.Properties.accountId.eq(AccountManager.getInstance().getAccountId()), CardGroupVisitDao.Properties.groupId.eq(groupId)).build().list();
    }

    // True when there is no visit record or the dates cannot be compared
    public boolean isUpdateNeeded(long groupId, String updateTime) {
        // Only the first returned row is compared; the query applies no ordering.
        List<GroupVisit> results = getGroupVisits(groupId);
        if (results != null && !results.isEmpty()) {
            GroupVisit visit = results.get(0);
            Date updateDate = DateUtils.parse(updateTime);
            Date lastVisitDate = DateUtils.parse(visit.getLastVisitTime());
            // If either time fails to parse, the method answers true, so the group is treated as
            // updated.
            if (updateDate == null || lastVisitDate == null) {
                return true;
            }
            // The comparison is strict. An update time equal to the last visit returns false, and
            // only a strictly later one returns true.
            return updateDate.after(lastVisitDate);
        }
        return true;
    }

    /**
     * Synchronized on this view model instance. Each call inserts a new row, even if a row for the
     * same account and group already exists.
     */
    public synchronized void saveGroupVisit(long groupId, String lastVisitTime) {
        GroupVisit visit = new GroupVisit();
        visit.setAccountId(AccountManager.getInstance().getAccountId());
        visit.setGroupId(groupId);
        visit.setLastVisitTime(lastVisitTime);
        groupVisitDao.insert(visit);
    }

    public Observable<ApiResult> getTypeCards(int typeId, int page, int size, String expand, int cardpage, int cardsize) {
        return CardRepository.getInstance().fetchUserCardGroups(typeId, page, size, expand, cardpage, cardsize).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through AccountManager instead of CardRepository, but still delivers on the main
     * thread.
     */
    public Observable<ApiResult> getAccountCards(long accountId, int page, int pagesize, String expand) {
        return AccountManager.getInstance().getUserCardList2(accountId, page, pagesize, expand).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> getWorkCards(String workType, String workId, int page, int size, String expand, int cardpage, int cardsize) {
        return CardRepository.getInstance().fetchWorkCardGroups(workType, workId, page, size, expand, cardpage, cardsize).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> getWorkCardsSimple(String workType, String workId, int page, int size, String expand) {
        return CardRepository.getInstance().fetchWorkGameCards(workType, workId, page, size, expand).observeOn(AndroidSchedulers.mainThread());
    }

}
