/*
 * Hosts the app's main screen: a five-page pager driven by a bottom bar of five tabs, a shared top
 * toolbar and a left drawer menu. Tab taps, drawer items and onResume all funnel into setTagColor,
 * which animates the toolbar through changeTitleBarAnim and highlights one tab. currentIndex
 * records the highlighted tab, so a repeated request for the same tab is skipped. The fragment
 * order built in initialized fixes what each index means (0 HomeFragment, 1 EventFragment, 2
 * SpaceFragment, 3 SquareFragment, 4 MeFragment), and every index switch below depends on that
 * order. On resume, a logged-in user triggers a daily score request whose loading indicator is
 * suppressed.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import com.google.android.material.navigation.NavigationView;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.application.StaticBean;
import com.qualeria.culturalQuanzhou.base.BaseFragment;
import com.qualeria.culturalQuanzhou.base.BaseMvcActivity;
import com.qualeria.culturalQuanzhou.customView.CustomChangeAnimImageView;
import com.qualeria.culturalQuanzhou.customView.CustomChangeAnimTextView;
import com.qualeria.culturalQuanzhou.customView.CustomRippleView;
import com.qualeria.culturalQuanzhou.customView.pullToRefresh.CustomViewPager;
import com.qualeria.culturalQuanzhou.mvc.model.User.AddScoreCheckDayModel;
import com.qualeria.culturalQuanzhou.mvc.view.Event.fragment.EventFragment;
import com.qualeria.culturalQuanzhou.mvc.view.Main.adapter.MainFragmentAdapter;
import com.qualeria.culturalQuanzhou.mvc.view.Main.fragment.HomeFragment;
import com.qualeria.culturalQuanzhou.mvc.view.Me.fragment.MeFragment;
import com.qualeria.culturalQuanzhou.mvc.view.Space.fragment.SpaceFragment;
import com.qualeria.culturalQuanzhou.mvc.view.Square.fragment.SquareFragment;
import com.qualeria.culturalQuanzhou.util.BitmapUtils;

import java.util.ArrayList;

public class HomeActivity extends BaseMvcActivity {
    private CustomViewPager homeVp;
    private CustomRippleView bottomRv1, bottomRv4, bottomRv5;
    /**
     * Tabs 2 and 3 are public because the drawer menu items reuse them through performClick.
     */
    public CustomRippleView bottomRv2, bottomRv3;
    /**
     * 底栏五个按钮的 text
     */
    private TextView bottomTv1, bottomTv2, bottomTv3, bottomTv4, bottomTv5;
    /**
     * 底栏五个按钮的 图片
     */
    private ImageView bottomIv1, bottomIv2, bottomIv3, bottomIv4, bottomIv5;

    public CustomChangeAnimTextView titleTv;
    private MainFragmentAdapter fragmentAdapter;
    /**
     * The list position of each fragment is its tab index; it is filled only in the first-run
     * branch of initialized.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * 左划菜单
     */
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;


    /**
     * Holds whichever HomeActivity last ran setupViews, since it is static and reassigned there.
     */
    public static HomeActivity instance;

    private Animation fromAlphaAnim, toAlphaAnim;
    /**
     * A fresh set replaces this one on every changeTitleBarAnim call; the initial empty set only
     * gives the first cancel() a target.
     */
    private AnimatorSet animatorSet;
    private SpaceFragment spaceFragment;
    private HomeFragment homeFragment;
    private EventFragment eventFragment;
    private SquareFragment squareFragment;
    private MeFragment meFragment;

    private AddScoreCheckDayModel scoreCheckDayModel;


    @Override
    protected int getLayoutId() {
        // Status bar setup runs here as a side effect of asking for the layout id, so it happens
        // before the layout is inflated.
        initTransparentStatusBar();
        return R.layout.activity_app_home;
    }


    @Override
    protected boolean isUseDefaultHeader() {
        return false;
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return true;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return true;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        instance = this;
        homeVp = findViewById(R.id.home_main_vp);
        setToolbarView();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed only blocks the edge-swipe gesture; leftMenuClick can still open the
        // drawer programmatically.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
        mNavigationView = findViewById(R.id.navigation);


        bottomRv1 = findViewById(R.id.home_bottom_rv1);
        bottomRv2 = findViewById(R.id.home_bottom_rv2);
        bottomRv3 = findViewById(R.id.home_bottom_rv3);
        bottomRv4 = findViewById(R.id.home_bottom_rv4);
        bottomRv5 = findViewById(R.id.home_bottom_rv5);

        bottomTv1 = findViewById(R.id.home_bottom_tv1);
        bottomTv2 = findViewById(R.id.home_bottom_tv2);
        bottomTv3 = findViewById(R.id.home_bottom_tv3);
        bottomTv4 = findViewById(R.id.home_bottom_tv4);
        bottomTv5 = findViewById(R.id.home_bottom_tv5);

        bottomIv1 = findViewById(R.id.home_bottom_iv1);
        bottomIv2 = findViewById(R.id.home_bottom_iv2);
        bottomIv3 = findViewById(R.id.home_bottom_iv3);
        bottomIv4 = findViewById(R.id.home_bottom_iv4);
        bottomIv5 = findViewById(R.id.home_bottom_iv5);

        fromAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.title_alphafrom);
        toAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.title_alphato);

        animatorSet = new AnimatorSet();

        // Reused for every onResume request; its TAG also lets showProgress recognise that
        // request.
        scoreCheckDayModel = new AddScoreCheckDayModel();


    }

    @Override
    protected void initialized() {
        // When isReadyUpdata is set, the existing fragments only reload their data and the flag is
        // cleared, so the next call rebuilds nothing. This branch requires the fragments to exist
        // already, which the other branch guarantees.
        if (isReadyUpdata) {
            homeFragment.setData();
            eventFragment.setData();
            spaceFragment.setData();
            squareFragment.setData();
            meFragment.setData();
            isReadyUpdata = false;
        } else {

            // commit() writes synchronously, so the first-open flag is stored before the rest of
            // the setup continues.
            MyApplication.sharepref.edit().putBoolean("UserInfo_IsFirstOpen", false).commit();
            setCanExit(true);
            homeFragment = new HomeFragment();
            eventFragment = new EventFragment();
            spaceFragment = new SpaceFragment();
            squareFragment = new SquareFragment();
            meFragment = new MeFragment();
            // This add order must match the indexes given in setListeners and the cases in
            // setTagColor and changeTitleBarAnim.
            fragments.add(homeFragment);
            fragments.add(eventFragment);
            fragments.add(spaceFragment);
            fragments.add(squareFragment);
            fragments.add(meFragment);
            fragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), this, fragments);
            // Five pages with an offscreen limit of 4 means the visible page plus all four others
            // stay alive, so no fragment is torn down when tabs switch.
            homeVp.setAdapter(fragmentAdapter);
            //保留其余页面不被销毁
            homeVp.setOffscreenPageLimit(4);
        }
    }

    @Override
    protected void setListeners() {
        // Each tab is bound to the pager index of its fragment; setTagListener also registers a
        // pager listener on every call.
        setTagListener(bottomRv1, 0);
        setTagListener(bottomRv2, 1);
        setTagListener(bottomRv3, 2);
        setTagListener(bottomRv4, 3);
        setTagListener(bottomRv5, 4);
        setNavigationViewItemClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the highlight with the pager's page. setTagColor runs before currentIndex is
        // updated because it returns early when the index already equals currentIndex.
        if (null != homeVp && homeVp.getCurrentItem() >= 0) {
            setTagColor(homeVp.getCurrentItem());
            currentIndex = homeVp.getCurrentItem();
        }
        // A non-negative StaticBean.homeIndex is consumed once by resetting it to -1. Setting
        // currentIndex to -1 guarantees the following click on tab 4 passes its index !=
        // currentIndex check, even if the pager already shows page 4. The click then runs the same
        // path as a user tap.
        if (StaticBean.homeIndex >= 0) {
            StaticBean.homeIndex = -1;
            setTagColor(StaticBean.homeIndex);
            currentIndex = StaticBean.homeIndex;
            bottomRv5.performClick();
        }

        if (MyApplication.islogin()) {
            // Requested on every resume while logged in; loadDataSuccess takes no action on the
            // result.
            requestNetWorkData(scoreCheckDayModel.post(MyApplication.getUserinfo().getUserId()), scoreCheckDayModel.TAG);
        }
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {

    }

    @Override
    public void showProgress(String tag) {
        // Only the daily score request is kept silent; every other tag falls through to the base
        // loading indicator.
        if (tag.equals(scoreCheckDayModel.TAG)) {
            return;
        } else {
            super.showProgress(tag);
        }

    }


    /**
     * The click handler captures index as final, so each tab always moves to the same page.
     */
    public void setTagListener(CustomRippleView rv, final int index) {
        rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Tapping the tab already shown skips the recolor and page switch but still
                // reaches the toolbar height check below.
                if (index != currentIndex) {
                    resetcolor();
                    // resetcolor greys all five tabs first, so after setTagColor exactly one tab
                    // is highlighted.
                    setTagColor(index);
                    currentIndex = index;
                    homeVp.setCurrentItem(index, true);

                }

                // Tab 4 moves the toolbar off screen in changeTitleBarAnim, so the toolbar height
                // is only restored for tabs 0 to 3.
                if (index != 4) {
                    // A height of 0 means the toolbar was collapsed elsewhere; a toolbar of any
                    // other height is left as it is.
                    if (toolbar.getHeight() == 0) {
                        // Grows the height from 0 to 60dp converted to pixels over 200 ms, with an
                        // accelerate factor of 2 so it starts slowly and finishes fast.
                        ValueAnimator animator = ValueAnimator.ofInt(toolbar.getHeight(),
                                BitmapUtils.dip2px(MyApplication.getContext(), 60));
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int height = (Integer) animation.getAnimatedValue();
                                // The layout params are changed in place, and requestLayout is
                                // needed on each frame for the new height to take effect.
                                toolbar.getLayoutParams().height = height;
                                toolbar.requestLayout();
                            }
                        });
                        animator.setInterpolator(new AccelerateInterpolator(2));
                        animator.setDuration(200);
                        animator.start();
                    }
                }
            }
        });
        // All callbacks are empty, so a page change made by swiping updates neither the tab
        // highlight nor currentIndex through these listeners.
        homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageSelected(int position) {


            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void setToolbarView() {
        // Binds the toolbar fields that changeTitleBarAnim later shows, hides and retitles for
        // each tab.
        toolbar = findViewById(R.id.toolbar);
        titleTv = findViewById(R.id.toolbar_title_tv);
        backRv = findViewById(R.id.toolbar_back_rv);
        commitRv = findViewById(R.id.toolbar_commit_rv);
        backIv = findViewById(R.id.toolbar_back_iv);
        commitIv = findViewById(R.id.toolbar_commit_iv);
        backTv = findViewById(R.id.toolbar_back_tv);
        commitTv = findViewById(R.id.toolbar_commit_tv);
    }

    /**
     * Sets every tab to its normal icon and light text; setTagColor then marks one tab as
     * selected.
     */
    private void resetcolor() {
        bottomIv1.setImageResource(R.mipmap.app_home_btn_shouye);
        bottomIv2.setImageResource(R.mipmap.app_home_btn_huodong);
        bottomIv3.setImageResource(R.mipmap.app_home_btn_kongjian);
        bottomIv4.setImageResource(R.mipmap.app_home_btn_square);
        bottomIv5.setImageResource(R.mipmap.app_home_btn_wo);
        bottomTv1.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv2.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv3.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv4.setTextColor(getResources().getColor(R.color.text_light));
        bottomTv5.setTextColor(getResources().getColor(R.color.text_light));
    }

    /**
     * -1 means no tab is highlighted yet, so the first setTagColor call for any valid index is
     * never skipped.
     */
    public int currentIndex = -1;

    public void setTagColor(int index) {
        // Returns early for the tab already marked, which also skips the toolbar animation.
        if (index == currentIndex) {
            return;
        }
        // Runs before the icon change so the toolbar starts moving at the same time as the
        // highlight; an index outside 0 to 4 only gets this animation.
        changeTitleBarAnim(index);
        switch (index) {
            case 0:
                bottomIv1.setImageResource(R.mipmap.app_home_btn_shouye_on);
                bottomTv1.setTextColor(getResources().getColor(R.color.text_dark));
                break;
            case 1:
                bottomIv2.setImageResource(R.mipmap.app_home_btn_huodong_on);
                bottomTv2.setTextColor(getResources().getColor(R.color.text_dark));
                break;
            case 2:
                bottomIv3.setImageResource(R.mipmap.app_home_btn_kongjian_on);
                bottomTv3.setTextColor(getResources().getColor(R.color.text_dark));
                break;
            case 3:
                bottomIv4.setImageResource(R.mipmap.app_home_btn_square_press);
                bottomTv4.setTextColor(getResources().getColor(R.color.text_dark));
                break;
            case 4:
                bottomIv5.setImageResource(R.mipmap.app_home_btn_wo_on);
                bottomTv5.setTextColor(getResources().getColor(R.color.text_dark));
                break;
            default:
                break;
        }
    }

    /**
     * 左划按钮点击事件
     */
    public void leftMenuClick() {
        // Opening in code works while the drawer is locked closed to swipes.
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * 左划菜单栏点击事件
     */
    private void setNavigationViewItemClickListener() {

        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Closes the drawer before acting, so the screen being opened is not covered by
                // the menu.
                mDrawerLayout.closeDrawer(Gravity.LEFT);

                switch (menuItem.getItemId()) {
                    // These two items reuse the bottom tabs, so they switch page, highlight and
                    // toolbar exactly as a tap on tab 1 or tab 2 does.
                    case R.id.nav_action:
                        //文化活动
                        bottomRv2.performClick();
                        break;
                    case R.id.nav_train:
                        //文培训
                        homeFragment.intentActivity("http://culture.example/wechatTrain/index.do");
                        break;

                    case R.id.nav_venue:
                        //场馆导览
                        bottomRv3.performClick();
                        break;
                    case R.id.nav_travel:
                        //乐游泉州
                        homeFragment.intentActivity("http://culture.example/wechatInformation/list.do?informationModuleId=0ab894bd07414b42ad0463dd4fcb0560");
                        break;
                    case R.id.nav_movies:
                        //泉畔电影
                        homeFragment.intentActivity("http://culture.example/wechatInformation/list.do?informationModuleId=eb30a7802f124d5aaffeb14f405858e6");
                        break;
                    case R.id.nav_square:
                        //文化广场
                        homeFragment.intentActivity("http://culture.example/wechatActivityWorksCollection/selectWechatActivityWorksCollection.do?status=40");
                        break;
                    case R.id.nav_express:
                        //泉风尚
                        homeFragment.intentActivity("http://culture.example/wechatInformation/list.do?informationModuleId=767707e242a8486da7089b62ea4921d9");
                        break;
                    case R.id.nav_map:
                        //非遗地图
                        homeFragment.intentActivity("http://culture.example/wechatClutureMap/cultureMapIndex.do");
                        break;
                    case R.id.nav_live:
                        //文现场
                        homeFragment.intentActivity("http://culture.example/wechatInformation/list.do?informationModuleId=33135d254bda48ad86a0c1eed90fa1a8");
                        break;
                    case R.id.nav_museum:
                        //特色博物馆
                        homeFragment.intentActivity("http://culture.example/wechatInformation/list.do?informationModuleId=6e3377dc94a54c26acf6ac25b05cbad1");
                        break;
                    case R.id.nav_inherit:
                        //非遗资讯
                        homeFragment.intentActivity("http://culture.example/wechatInformation/fylist.do?informationModuleId=75744595d509401c80564ce63d3fc12a");
                        break;
                    case R.id.nav_number:
                        //数字展示
                        homeFragment.intentActivity("http://culture.example/wechatInformation/szts.do");
                        break;
                    case R.id.nav_delicious:
                        //闽南美食
                        homeFragment.intentActivity("http://culture.example/wechatInformation/list.do?informationModuleId=187907d82b8745babad138227e032f67");
                        break;
                    case R.id.nav_brand:
                        //泉州品牌
                        homeFragment.intentActivity("http://culture.example/wechat/tobrandindex.do");
                        break;
                    case R.id.nav_art:
                        //闽南文艺
                        homeFragment.intentActivity("http://culture.example/wechatRepertire/repertoireListPage.do");
                        break;
                    case R.id.nav_association:
                        //文化社团
                        homeFragment.intentActivity("http://culture.example/wechatAssn/toAssnList.do");
                        break;
                    case R.id.nav_volunteer:
                        //志愿服务
                        homeFragment.intentActivity("http://culture.example/wechatStatic/volunteer.do");
                        break;
                    default:
                        break;
                }

                // Returning false leaves the tapped item unmarked as selected in the
                // NavigationView.
                return false;
            }
        });
    }

    /**
     * 每次切换fragment toolbar 做动画
     */
    public void changeTitleBarAnim(int index) {
        // Cancelling first stops a running slide from fighting the new one on the same
        // translationY property.
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        // Any index other than 4 slides the toolbar back to 0; index 4 slides it up by 70dp so it
        // leaves the screen.
        if (index != 4) {
            // While the event fragment is not showing its own toolbar state, setting isUp and
            // starting its animation brings it back in step with the visible toolbar.
            if (eventFragment != null && !eventFragment.isshow) {
                eventFragment.isUp = true;
                eventFragment.startToolbarAnim();
            }
            toolbar.setVisibility(View.VISIBLE);
            // Starting from the current translationY lets an interrupted slide continue from where
            // it stopped, with no jump.
            ObjectAnimator animator = ObjectAnimator.ofFloat(toolbar, "translationY"
                    , toolbar.getTranslationY(), 0);
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new AccelerateInterpolator(2));
            animatorSet.play(animator);
            animatorSet.start();
        } else {
            // For example, with a 60dp toolbar, a shift of 70dp moves it fully above the top edge.
            ObjectAnimator animator = ObjectAnimator.ofFloat(toolbar, "translationY"
                    , toolbar.getTranslationY(), -BitmapUtils.dip2px(this, 70));
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new AccelerateInterpolator(2));
            animatorSet.play(animator);
            animatorSet.start();
        }

        // Sets the title and side buttons for each page; tab 4 changes nothing because its toolbar
        // is off screen.
        switch (index) {
            case 0:
                titleTv.setTextWithAnim("泉州文化云");
                backRv.setVisibility(View.VISIBLE);
                commitRv.setVisibility(View.VISIBLE);
                backIv.setVisibility(View.VISIBLE);
                backTv.setVisibility(View.GONE);
                commitIv.setVisibility(View.VISIBLE);
                backTv.setText("泉州");
                backIv.setImageResource(R.mipmap.icon_menu);
                commitIv.setImageResource(R.mipmap.sh_activity_search_icon);
                backRv.setVisibility(View.VISIBLE);
                break;
            case 1:
                // The map toggle state decides both the title and the icon. When the map is shown
                // the icon offers the list, and when it is hidden the icon offers the map. This
                // case reads eventFragment without a null check, so the fragment must exist.
                if (eventFragment.isShowMap) {
                    titleTv.setTextWithAnim("附近");
                    backIv.setImageResource(R.mipmap.icon_list);
                } else {
                    titleTv.setTextWithAnim("文化活动");
                    backIv.setImageResource(R.mipmap.icon_maptop);
                }

                backRv.setVisibility(View.VISIBLE);
                commitRv.setVisibility(View.VISIBLE);
                backIv.setVisibility(View.VISIBLE);
                backTv.setVisibility(View.GONE);
                commitIv.setVisibility(View.VISIBLE);
                commitIv.setImageResource(R.mipmap.sh_activity_search_icon);
                break;
            case 2:
                if (spaceFragment.isShowMap) {
                    titleTv.setTextWithAnim("附近");
                    backIv.setImageResource(R.mipmap.icon_list);
                } else {
                    titleTv.setTextWithAnim("文化空间");
                    backIv.setImageResource(R.mipmap.icon_maptop);
                }
                backRv.setVisibility(View.VISIBLE);
                commitRv.setVisibility(View.VISIBLE);
                backIv.setVisibility(View.VISIBLE);
                backTv.setVisibility(View.GONE);
                commitIv.setVisibility(View.VISIBLE);
                commitIv.setImageResource(R.mipmap.sh_activity_search_icon);
                break;
            case 3:
                titleTv.setTextWithAnim("文化广场");
                // The square page shows only the title, with both side buttons hidden.
                backRv.setVisibility(View.GONE);
                commitRv.setVisibility(View.GONE);
                break;
                case 4:
                    break;
        }
    }

}
