/*
 * Shows a one-tap call screen with three sections: emergency numbers, the user's own emergency
 * contacts and staff. Each section is a header adapter followed by a three-column ContactAdapter
 * grid, and all of them are stacked in one RecyclerView through a DelegateAdapter. loadAll fetches
 * the three lists independently. Each result replaces a backing list and is pushed into its grid
 * adapter. Tapping a tile dials its number. The contacts grid also ends with a sentinel add tile,
 * and a long press on a real contact opens an edit or delete menu.
 */
package com.garroren.view.emergency;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.garroren.listener.OnItemClickListener;
import com.garroren.listener.OnItemLongClickListener;
import com.garroren.util.DensityUtils;
import com.garroren.model.TUser;
import com.garroren.model.entity.ModelContact;
import com.garroren.model.entity.ModelLinkMan;
import com.garroren.model.entity.ModelRescueContact;
import com.garroren.model.entity.UIModelContact;
import com.garroren.model.entity.UIModelContactHeader;
import com.garroren.net.ResultObserver;
import com.garroren.repository.CadreApiRepository;
import com.garroren.repository.UserRepository;
import com.garroren.view.base.BaseActivity;
import com.govern.cadre.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class ActivityEmergency extends BaseActivity {

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * Backing lists for the three grids. The click handlers index them by adapter position, so
     * each must stay the same list that was last passed to its adapter through setContacts.
     */
    List<UIModelContact> rescueContacts = new ArrayList<>();
    List<UIModelContact> linkManContacts = new ArrayList<>();
    List<UIModelContact> staffContacts = new ArrayList<>();


    @BindView(R.id.list) RecyclerView recyclerView;

    private ContactAdapter emergencyAdapter;
    private ContactAdapter linkManAdapter;
    private ContactAdapter staffAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ActivityEmergency.class);
        context.startActivity(starter);
    }


    /**
     * Bottom menu with three choices: index 0 opens the edit screen with this contact, 1 deletes
     * it, and 2 (cancel) only closes the menu.
     */
    private void showContactMenu(UIModelContact contact) {

        new XPopup.Builder(this).asBottomList("", new String[]{"编辑", "删除", "取消"}, new OnSelectListener() {

                @Override
                public void onSelect(int i, String value) {

                    if (i == 0) {
                        ContactAddActivity.start(ActivityEmergency.this, contact);
                    } else if (i == 1) {
                        deleteContact(contact.getId());
                    }
                }

            }).show();
    }

    /**
     * Shows the loading indicator and asks the server to delete the contact. Only onFailure is
     * overridden, and it branches on code: 1 updates the list locally, and any other code logs
     * errorMsg and shows it as a toast.
     */
    private void deleteContact(final String id) {

        showLoading(true);
        UserRepository.getInstance().deleteLinkman(id).compose(bindToLifecycle()).subscribe(new ResultObserver<Object>() {

            @Override public void onFailure(@NonNull final int code, final String errorMsg, final Object data) {

                showLoading(false);
                if (code == 1) {
                    // Removes the entries whose id equals the deleted id from the local list
                    // instead of reloading it, then hands the list back to the adapter.
                    for (int i = 0; i < ActivityEmergency. this.linkManContacts.size(); i++) {
                        UIModelContact contact = ActivityEmergency.this.linkManContacts.get(i);
                        if (contact.getId().equals(id)) {
                            linkManContacts.remove(contact);
                        }
                    }

                    linkManAdapter.setContacts(linkManContacts);
                    linkManAdapter.notifyDataSetChanged();
                } else {
                    Timber.e(errorMsg);
                    showToast(errorMsg);
                }
            }
        });
    }


    private void openAddContact() {
        ContactAddActivity.start(this, null);
    }

    /**
     * Rebuilds six sub-adapters in display order: a header and a grid for emergency numbers, then
     * for emergency contacts, then for staff. Clearing first lets this run again without
     * duplicating sections. It must run before any load finishes, because the load callbacks use
     * the grid adapters created here.
     */
    private void buildSections() {

        delegateAdapter.clear();
        adapters.clear();

        //应急电话
        MarginLayoutHelper helper1 = new LinearLayoutHelper();
        // The first header has no top margin. The later headers get 1dp so a thin gap separates
        // the sections.
        helper1.setMargin(0, 0, 0, 0);

        ContactHeaderAdapter adapter1 = new ContactHeaderAdapter(this, helper1, null);
        UIModelContactHeader header1 = new UIModelContactHeader();
        header1.setTitle("应急电话");
        adapter1.setHeader(header1);
        adapters.add(adapter1);

        //联系人
        GridLayoutHelper gridLayoutHelper2 = new GridLayoutHelper(3);
        gridLayoutHelper2.setBgColor(Color.parseColor("#FFFFFF"));
        gridLayoutHelper2.setVGap(DensityUtils.dpToPx(10.0F));
        gridLayoutHelper2.setHGap(DensityUtils.dpToPx(10.0F));
        gridLayoutHelper2.setWeights(new float[] {  33, 33, 33 });
        //不自动占满一行
        gridLayoutHelper2.setAutoExpand(false);

        emergencyAdapter = new ContactAdapter(this, gridLayoutHelper2);
        // Tapping a number dials it, with the position indexing rescueContacts.
        emergencyAdapter.setContactClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                UIModelContact contact = rescueContacts.get(position);
                callPhone(contact.getPhone());
            }

        });
        adapters.add(emergencyAdapter);


        //应急联系人
        MarginLayoutHelper helper3 = new LinearLayoutHelper();
        helper3.setMargin(0, DensityUtils.dpToPx(1.0F), 0, 0);

        ContactHeaderAdapter adapter3 = new ContactHeaderAdapter(this, helper3, null);
        UIModelContactHeader header3 = new UIModelContactHeader();
        header3.setTitle("紧急联系人");
        adapter3.setHeader(header3);
        adapters.add(adapter3);

        //联系人
        GridLayoutHelper gridLayoutHelper3 = new GridLayoutHelper(3);
        gridLayoutHelper3.setBgColor(Color.parseColor("#FFFFFF"));
        gridLayoutHelper3.setVGap(DensityUtils.dpToPx(10.0F));
        gridLayoutHelper3.setHGap(DensityUtils.dpToPx(10.0F));
        gridLayoutHelper3.setWeights(new float[] {  33, 33, 33 });
        //不自动占满一行
        gridLayoutHelper3.setAutoExpand(false);

        linkManAdapter = new ContactAdapter(this, gridLayoutHelper3);
        linkManAdapter.setContactClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                UIModelContact contact = linkManContacts.get(position);
                // The "-1" tile is the add entry appended by loadLinkMen. Tapping it opens the add
                // screen with no contact instead of dialing.
                if (contact.getId().equals("-1")) {
                    openAddContact();
                } else {
                    callPhone(contact.getPhone());
                }

            }

        });

        linkManAdapter.setItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public void onItemLongClick(View view, int position) {
                UIModelContact contact = linkManContacts.get(position);

                // The add tile gets no menu, so it can be neither edited nor deleted.
                if (!contact.getId().equals("-1")) {
                    showContactMenu(contact);
                }
            }

        });

        adapters.add(linkManAdapter);


        //工作人员
        MarginLayoutHelper helper5 = new LinearLayoutHelper();
        helper5.setMargin(0, DensityUtils.dpToPx(1.0F), 0, 0);

        ContactHeaderAdapter adapter5 = new ContactHeaderAdapter(this, helper5, null);
        UIModelContactHeader header5 = new UIModelContactHeader();
        header5.setTitle("工作人员");
        adapter5.setHeader(header5);
        adapters.add(adapter5);

        //联系人
        GridLayoutHelper gridLayoutHelper5 = new GridLayoutHelper(3);
        gridLayoutHelper5.setBgColor(Color.parseColor("#FFFFFF"));
        gridLayoutHelper5.setVGap(DensityUtils.dpToPx(10.0F));
        gridLayoutHelper5.setHGap(DensityUtils.dpToPx(10.0F));
        gridLayoutHelper5.setWeights(new float[] { 33, 33, 33 });
        //不自动占满一行
        gridLayoutHelper5.setAutoExpand(false);

        staffAdapter = new ContactAdapter(this, gridLayoutHelper5);
        staffAdapter.setContactClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                UIModelContact contact = staffContacts.get(position);
                callPhone(contact.getPhone());
            }

        });
        adapters.add(staffAdapter);

        // Handing the ordered list to the DelegateAdapter decides which sub-adapter owns each
        // overall list position.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * The three requests run independently and may finish in any order, and each callback touches
     * only its own list and adapter. This runs from initData and from every onResume, so returning
     * from the add or edit screen shows fresh data.
     */
    private void loadAll() {
        loadRescueContacts();
        loadLinkMen();
        loadStaff();

    }

    private void loadRescueContacts() {


        CadreApiRepository.getInstance().getRescueContacts().compose(bindToLifecycle()).subscribe(new ResultObserver<List<ModelRescueContact>>() {

            @Override public void onFailure(@NonNull final int code, final String errorMsg, final List<ModelRescueContact> data) {

                showLoading(false);
                // With code 1 the list is cleared and refilled, so repeated loads replace its
                // contents rather than append to them. Numeric ids become strings by
                // concatenation; for example, 42 becomes "42".
                if (code == 1) {
                    rescueContacts.clear();
                    for (int i = 0; i < data.size(); ++i) {
                        ModelRescueContact item = data.get(i);
                        UIModelContact uiModel = new UIModelContact(item.getId() + "");
                        uiModel.setTitle(item.getName());
                        uiModel.setUrl(item.getHeadImg());
                        uiModel.setPhone(item.getTel());

                        rescueContacts.add(uiModel);
                    }

                    emergencyAdapter.setContacts(rescueContacts);
                    emergencyAdapter.notifyDataSetChanged();
                } else {
                    Timber.e(errorMsg);
                    showToast(errorMsg);
                }
            }
        });

    }

    private void loadLinkMen() {

        UserRepository.getInstance().fetchLinkMen(TUser.getInstance().getUid()).compose(bindToLifecycle()).subscribe(new ResultObserver<List<ModelLinkMan>>() {

            @Override public void onFailure(@NonNull final int code, final String errorMsg, final List<ModelLinkMan> data) {

                showLoading(false);
                if (code == 1) {
                    linkManContacts.clear();
                    for (int i = 0; i < data.size(); ++i) {
                        ModelLinkMan item = data.get(i);
                        UIModelContact uiModel = new UIModelContact(item.getId() + "", item.getHeadImg(), item.getRealName(), item.getLinkTel());
                        linkManContacts.add(uiModel);
                    }

                    // The add tile always goes last and appears once per load, because the list
                    // was cleared first. The same addContact instance is reused each time.
                    linkManContacts.add(addContact);

                    linkManAdapter.setContacts(linkManContacts);
                    linkManAdapter.notifyDataSetChanged();
                } else {
                    Timber.e(errorMsg);
                    showToast(errorMsg);
                }
            }
        });

    }

    /**
     * The sentinel id "-1" marks the add tile, and both link-man listeners check for it.
     */
    private UIModelContact addContact = new UIModelContact("-1");

    private void loadStaff() {

        // Staff are fetched for the logged-in user's company, and the UIModelContact constructor
        // maps each ModelContact.
        CadreApiRepository.getInstance().getContacts(TUser.getInstance().getUser().getCompanyId()).compose(bindToLifecycle()).subscribe(
            new ResultObserver<List<ModelContact>>() {

                @Override
                public void onFailure(@NonNull final int code, final String errorMsg, final List<ModelContact> data) {

                    showLoading(false);
                    if (code == 1) {
                        staffContacts.clear();
                        for (int i = 0; i < data.size(); ++i) {
                            ModelContact item = data.get(i);
                            staffContacts.add(new UIModelContact(item));
                        }

                        staffAdapter.setContacts(staffContacts);
                        staffAdapter.notifyDataSetChanged();
                    } else {
                        Timber.e(errorMsg);
                        showToast(errorMsg);
                    }
                }
            });

    }

    /**
     * There is nothing to read, because start puts no extras in the Intent.
     */
    @Override
    public void parseIntent(final Intent intent) {

    }

    @Override
    public void initView(final Bundle savedInstanceState) {

        initToolbar();
        setTitle("一键呼叫");
        showBackButton();

        // A vertical VirtualLayoutManager lets each sub-adapter lay out with its own helper:
        // linear for the headers, grid for the contacts.
        layoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        // Created before buildSections, which clears and refills it.
        adapters = new LinkedList<>();

        buildSections();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency;
    }

    @Override
    public void initData() {
        loadAll();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadAll();

    }

}
