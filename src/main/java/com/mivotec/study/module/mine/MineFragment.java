package com.mivotec.study.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.w.Helpers;

import com.mellaro.topbarlibrary.Topbar;
import com.tencent.mmkv.MMKV;
import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.base.BaseZmWebActivity;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.message.MessageEntranceActivity;
import com.mivotec.study.module.my_complain_region.MyComplainRegionActivity;
import com.mivotec.study.module.my_pk.MyPkActivity;
import com.mivotec.study.module.my_writing.SysaRexActivity;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;
import com.mivotec.study.module.report.ReportEntranceActivity;
import com.mivotec.study.module.setting.SettingActivity;
import com.mivotec.study.module.sign.SignActivity;
import com.mivotec.study.module.wrong_question_collect.WrongQuestionEntranceActivity;

import app.base.BaseBindingFragment;
import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.account.AccountManager;
import app.databinding2.MineFragmentBinding;
import app.startup.UnreadMessageChecker;
import app.mine.MineStateToggle;
import app.mine.menu.MenuItem;
import app.mine.account.AccountCallback;
import app.mine.account.AccountLoader;
import app.api.ApiClient;
import app.api.MmkvStore;
import app.api.UrlUtils;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MineFragment extends BaseBindingFragment<MineFragmentBinding> {

    public MineFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPrepare() {

    }

    public Disposable disposable;


    public final Lazy badgeView = Helpers.lazy(new Function0<Badge>() {
        @Override
        public final Badge invoke() {
            QBadgeView view = new QBadgeView(MineFragment.this.getActivity());
            Topbar topbar = MineFragment.this.getBinding().topbar;
            view.bindTarget(topbar.getIv_right2());
            return view;
        }
    });

    public final Badge getBadgeView() {
        return (Badge) this.badgeView.getValue();
    }

    @Override
    public int getLayoutId() {
        return 2131558525;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initViews() {
        getBinding().setFragment(this);
        getBinding().topbar.getIv_right().setImageResource(com.mivotec.study.R.drawable.ic_mine_info);
        getBinding().topbar.getIv_right2().setImageResource(com.mivotec.study.R.drawable.ic_mine_message);
        getBinding().topbar.tv_left.setText("签到");
        getBinding().topbar.setRightText("资料");
        getBinding().topbar.tv_right2.setText("消息");
        ViewModel viewModel = new ViewModelProvider(this).get(AccountLoader.class);
        mineViewModel = (AccountLoader) viewModel;

    }

    @Override
    public void initData() {
        RecyclerView rvMineMenu = getBinding().menuList;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        };

        rvMineMenu.setLayoutManager(layoutManager);
        this.getBadgeView().setGravityOffset(7.0F, 10.0F, true);
        this.getBadgeView().setBadgePadding(4.0F, true);
        this.getBadgeView().setShowShadow(false);
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItem = new MenuItem(2131230958, "错题集", new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openWrongQuestions(MineFragment.this);
            }
        });
        menuItems.add(menuItem);

        MenuItem menuItem2 = new MenuItem(2131230960, "成绩单", new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openReportEntrance(MineFragment.this);
            }
        });
        menuItems.add(menuItem2);

        MenuItem menuItem3 = new MenuItem(2131230963, "作文", new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openSysaRex(MineFragment.this);
            }
        });
        menuItems.add(menuItem3);

        MenuItem menuItem4 = new MenuItem(2131230961, "PK", new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openMyPk(MineFragment.this);
            }
        });
        menuItems.add(menuItem4);

        MenuItem menuItem5 = new MenuItem(2131230957, "吐槽", new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                openComplainRegion(MineFragment.this);
            }
        });
        menuItems.add(menuItem5);

        MenuItem menuItem6 = new MenuItem(2131230962, "设置", new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openSetting(MineFragment.this);
            }
        });
        menuItems.add(menuItem6);

        MenuItem menuItem7 = new MenuItem(2131230959, "新手手册", new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openNoviceGuide(MineFragment.this);
            }
        });
        menuItems.add(menuItem7);

        BaseAdapter<MenuItem, MineMenuViewBinder> baseAdapter = new MineMenuAdapter(menuItems);
        RecyclerView rvMenu = getBinding().menuList;
        rvMenu.setAdapter(baseAdapter);
        baseAdapter.getBinder().setOnBinderItemClickListener(MenuItemClickHandler.instance);


    }

    @Override
    public void initListeners() {
        BaseViewModel viewModel = this.mineViewModel;

        ResponseObserver observer = new ResponseObserver() {

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                // Errors are ignored here.
            }


            @Override
            public void onSuccess(Object data) {
                showAccountInfo((AccountBean) data);
            }
        };

        viewModel.failures.liveData.observe(this, observer);
        getBinding().topbar.setOnClickTopbarLeftListener(new Topbar.b() {
            @Override
            public final void a() {
                Intent intent;
                if (AccountManager.getInstance().isLoggedIn()) {
                    intent = new Intent(MineFragment.this.getContext(), SignActivity.class);
                } else {
                    intent = new Intent(MineFragment.this.getContext(), LoginActivity.class);
                }
                MineFragment.this.startActivity(intent);
            }
        });
        getBinding().topbar.setOnClickTopbarRightListener(new Topbar.d_2() {
            @Override
            public final void a() {
                Intent intent;
                if (AccountManager.getInstance().isLoggedIn()) {
                    intent = new Intent(MineFragment.this.getContext(), PersonalInfoActivity.class);
                } else {
                    intent = new Intent(MineFragment.this.getContext(), LoginActivity.class);
                }
                MineFragment.this.startActivity(intent);
            }
        });
        getBinding().topbar.setOnClickTopbarRight2Listener(new Topbar.c_2() {
            @Override
            public final void a() {
                Intent intent;
                if (AccountManager.getInstance().isLoggedIn()) {
                    intent = new Intent(MineFragment.this.getContext(), MessageEntranceActivity.class);
                } else {
                    intent = new Intent(MineFragment.this.getContext(), LoginActivity.class);
                }
                MineFragment.this.startActivity(intent);
            }
        });

        // 监听eventbus
        RxBus rxBus = RxBus.getInstance();
        RxBus.Receiver<Object> receiver = new RxBus.Receiver<Object>() {
            @Override
            public void onEvent(Object event) {
                MineFragment.this.getBadgeView().setBadgeNumber(-1);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                MineFragment.this.disposable = disposable;
            }
        };

        rxBus.subscribe(receiver);


    }


    public static final void setBadgeVisible(MineFragment fragment, boolean has_new) {
        fragment.getBadgeView().setBadgeNumber(has_new ? -1 : 0);
    }


    /**
     * 通过判断是否是隐藏来加载数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            showAccountInfo(AccountManager.getInstance().getAccount());
            updateBadge();
            fetchUserInfo();
            UnreadMessageChecker.getInstance().checkUnread(new MineStateToggle(this));
        }
    }

    public final void updateBadge() {
        MMKV mmkv = MmkvStore.getInstance().mmkv;
        boolean is_has_unread_system_msg = mmkv.getBoolean("is_has_unread_system_msg", false);
        if (!is_has_unread_system_msg) {
            if (MmkvStore.getInstance().mmkv.getBoolean("is_has_unread_activity_msg", false)) {
                is_has_unread_system_msg = true;
            }
        }
        setBadgeVisible(this, is_has_unread_system_msg);
    }


    public final void fetchUserInfo() {
        if (!AccountManager.getInstance().isLoggedIn()) {
            return;
        }
        ApiClient apiClient = ApiClient.INSTANCE;
        apiClient.request(apiClient.service.getUserInfo(), new AccountCallback(this.mineViewModel), false);

    }

    public final void showAccountInfo(AccountBean accountBean) {
        if (accountBean == null) {
            this.getBinding().headerImage.setImageResource(2131230852);
            TextView textView = this.getBinding().hintText;
            textView.setText("登录/注册");
            textView = this.getBinding().fourthText;
            textView.setText((CharSequence) null);
            textView = this.getBinding().thirdText;
            textView.setText((CharSequence) null);
            textView = this.getBinding().firstText;
            textView.setText("登录查看");
            textView = this.getBinding().secondText;
            textView.setText("登录查看");
        } else {
            String head_image_url = UrlUtils.buildUrl(accountBean.getHead_image_url());
            Helpers.loadImage(this.getBinding().headerImage, head_image_url, 0.0F, Helpers.getDrawable(2131230851), Helpers.getDrawable(2131230851));
            TextView textView = this.getBinding().hintText;
            textView.setText(accountBean.getNickname());
            textView = this.getBinding().fourthText;
            String inviteCode = this.getResources().getString(2131755367, new Object[]{accountBean.getInvite_code()});
            textView.setText(inviteCode);
            textView = this.getBinding().thirdText;
            boolean isEmpty = accountBean.getSign().length() == 0;
            String sign = isEmpty ? "您还没有设置签名哦～" : "签名：" + accountBean.getSign();
            textView.setText(sign);
            textView = this.getBinding().firstText;
            String coin = accountBean.getCoin() + "DE";
            textView.setText(coin);
            textView = this.getBinding().secondText;
            String medalName = accountBean.getCurrent_medal_name();
            textView.setText(medalName);
        }
    }

    // 打开菜单入口

    public final void openPersonalInfo() {
        Intent intent;
        if (AccountManager.getInstance().isLoggedIn()) {
            intent = new Intent(this.getContext(), PersonalInfoActivity.class);
        } else {
            intent = new Intent(this.getContext(), LoginActivity.class);
        }
        this.startActivity(intent);
    }


    public AccountLoader mineViewModel;


    @Override
    public void onDestroy() {

        super.onDestroy();
        RxBus rxBus = RxBus.getInstance();
        rxBus.dispose(disposable);

    }

    @Override
    public void onResume() {

        super.onResume();

        showAccountInfo(AccountManager.getInstance().getAccount());
        updateBadge();
        fetchUserInfo();
        UnreadMessageChecker.getInstance().checkUnread(new MineStateToggle(this));
    }

    public static final void openComplainRegion(MineFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), MyComplainRegionActivity.class);
        fragment.startActivity(intent);
    }

    public static final void openMyPk(MineFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), MyPkActivity.class);
        fragment.startActivity(intent);
    }

    public static final void openSysaRex(MineFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), SysaRexActivity.class);
        fragment.startActivity(intent);
    }


    public static final void openReportEntrance(MineFragment fragment) {
        Intent intent;
        if (AccountManager.getInstance().isLoggedIn()) {
            intent = new Intent(fragment.getContext(), ReportEntranceActivity.class);
        } else {
            intent = new Intent(fragment.getContext(), LoginActivity.class);
        }

        fragment.startActivity(intent);
    }

    public static final void openSetting(MineFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SettingActivity.class);
        fragment.startActivity(intent);
    }

    public static final void openNoviceGuide(MineFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent(fragment.getActivity(), BaseZmWebActivity.class).putExtra("h5_title", "新手手册").putExtra("h5_url", "http://docs.example/pages/novice_guide.html?de_token=" + AccountManager.getInstance().getToken());
            activity.startActivity(intent);
        }
    }

    public static final void openWrongQuestions(MineFragment fragment) {
        Intent intent;
        if (AccountManager.getInstance().isLoggedIn()) {
            intent = new Intent(fragment.getContext(), WrongQuestionEntranceActivity.class);
        } else {
            intent = new Intent(fragment.getContext(), LoginActivity.class);
        }

        fragment.startActivity(intent);
    }

}
