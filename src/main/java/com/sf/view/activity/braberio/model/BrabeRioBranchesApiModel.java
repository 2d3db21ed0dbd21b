/*
 * Requests a novel's branch chapters and a chapter draft's branches through NovelRepository, then
 * turns the JSON arrays into view models. Novel branches are passed on through sendSignal, while
 * chapter branches go straight to the view passed in. Each request keeps its Disposable in a field
 * so that close can cancel it. The loading flag lets only one chapter-branch request run at a
 * time. Failed results show an error toast, and stream errors are only logged.
 */
package com.sf.view.activity.braberio.model;

import com.google.gson.reflect.TypeToken;
import com.pridevik.L;
import com.sf.model.Choose;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioDraftChapBranchesView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.NovelRepository;

import io.reactivex.disposables.Disposable;

import app.util3.ToastUtil;

import app.net.ApiResult;

public class BrabeRioBranchesApiModel extends BaseViewModel {

    /**
     * Raised when a chapter-branch request subscribes and lowered on its error or completion;
     * loadBranches never touches it.
     */
    private boolean loading = false;
    private Disposable branchesDisposable;
    private Disposable fetchDisposable;

    /**
     * Keeps only entries whose "expand" object has isBranch set to true, and drops entries without
     * "expand". For [{expand:{isBranch:true}}, {expand:{isBranch:false}}, {}] the result holds one
     * model. Null or empty input gives an empty list, never null.
     */
    private List<ContainBranchesChapDraftViewModel> parseBranches(JSONArray data) {
        List<ContainBranchesChapDraftViewModel> branches = new ArrayList<>();
        if (null == data || data.length() <= 0) {
            return branches;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject branchesObject = data.optJSONObject(i);
            JSONObject expandObject = branchesObject.optJSONObject("expand");
            if (null != expandObject && expandObject.optBoolean("isBranch")) {
                branches.add(new ContainBranchesChapDraftViewModel(branchesObject));
            }
        }
        return branches;
    }

    /**
     * Deserialises the whole array with the type token, then prepares branch containers for each
     * chapter that offers choices. Any exception is logged and an empty list is returned, because
     * temp is added to the result only after the loop finishes.
     */
    private List<CreateBrabeRioMainViewModel> parseChapters(JSONArray data) {

        List<CreateBrabeRioMainViewModel> chates = new ArrayList<>();
        if (null == data || data.length() <= 0) {
            return chates;
        }
        try {
            List<CreateBrabeRioMainViewModel> temp = parseJsonToList(data.toString(), new TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
            });
            for (CreateBrabeRioMainViewModel item : temp) {
                if (null != item.getChoose() && item.getChoose().size() > 0) {
                    fillBranchesContent(item);//把分支记录一下，预留返回内容的容器
                }
            }
            chates.addAll(temp);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
        return chates;
    }

    /**
     * Adds one empty BranchesContent per choice, keyed by its desc, so that content for each
     * branch has a slot to fill later. A chapter with choices "A" and "B" gets two entries.
     */
    private void fillBranchesContent(final CreateBrabeRioMainViewModel item) {
        for (Choose chosen : item.getChoose()) {
            item.getBranches().put(chosen.desc, new BranchesContent());
        }
    }

    public void loadBranches(long novelId) {

        // The result data is cast to JSONArray, so a successful reply must carry an array. The
        // parsed list goes out through sendSignal with arguments 1 and 0, while a failed reply
        // only shows a toast.
        NovelRepository.getInstance().fetchBranchChapters(novelId).subscribe(new Observer<ApiResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                branchesDisposable = d;
            }

            @Override
            public void onNext(ApiResult result) {
                if (result.isSuccess()) {
                    JSONArray data = (JSONArray) result.getData();
                    List<ContainBranchesChapDraftViewModel> branches = parseBranches(data);
                    sendSignal(1, 0, branches);
                } else {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                }

            }

            @Override
            public void onError(Throwable e) {
                L.e(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadChapterBranches(long chapId, BrabeRioDraftChapBranchesView view) {
        // Skips the call while an earlier chapter-branch request is still open.
        if (loading) {
            return;
        }
        NovelRepository.getInstance().fetchChapDraftBranches(chapId).subscribe(new Observer<ApiResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                fetchDisposable = d;
                loading = true;
            }

            @Override
            public void onNext(ApiResult result) {
                if (result.isSuccess()) {
                    JSONArray data = (JSONArray) result.getData();
                    List<CreateBrabeRioMainViewModel> chates = parseChapters(data);
                    view.setBranchesData(chates);
                } else {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                }

            }

            @Override
            public void onError(Throwable e) {
                L.e(e.getMessage());
                loading = false;
            }

            @Override
            public void onComplete() {
                loading = false;
            }
        });
    }

    @Override
    public void close() {
        super.close();
        // Each subscription is disposed only if it is still active, and its field is then cleared,
        // so a second close skips it.
        if (null != branchesDisposable && !branchesDisposable.isDisposed()) {
            branchesDisposable.dispose();
            branchesDisposable = null;
        }
        if (null != fetchDisposable && !fetchDisposable.isDisposed()) {
            fetchDisposable.dispose();
            fetchDisposable = null;
        }
    }

}
