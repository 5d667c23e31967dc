/*
 * Builds the home tab as a ListView whose rows are suggested events and whose single header holds
 * a looping banner pager with dots, four shortcut tiles, up to three news entries and a horizontal
 * gallery. onActivityCreated runs setViews and then setListeners, and the second needs the header
 * views, adapters and host HomeActivity that the first fills in. setData sends six requests
 * through requestNetWorkData, and loadDataSuccess routes each reply by its tag into a list and the
 * method that draws it. The first time the tab becomes visible it loads, and a later
 * pull-to-refresh loads again. A Timer moves the banner pager on one page every five seconds until
 * onDestroy cancels it.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.qualeria.culturalQuanzhou.API.JumpMethod;
import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.application.MyApplication;
import com.qualeria.culturalQuanzhou.base.BaseFragment;
import com.qualeria.culturalQuanzhou.customView.BetterRecyclerView;
import com.qualeria.culturalQuanzhou.customView.pullToRefresh.CustomSwipeLoadLayout;
import com.qualeria.culturalQuanzhou.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalQuanzhou.entity.BannerEventBean;
import com.qualeria.culturalQuanzhou.entity.EventListBean;
import com.qualeria.culturalQuanzhou.entity.ExpressListBean;
import com.qualeria.culturalQuanzhou.entity.HomeBannerBean;
import com.qualeria.culturalQuanzhou.entity.HomeContentBean;
import com.qualeria.culturalQuanzhou.entity.HomeSquareBean;
import com.qualeria.culturalQuanzhou.entity.PlaceListBean;
import com.qualeria.culturalQuanzhou.entity.SpaceListBean;
import com.qualeria.culturalQuanzhou.mvc.model.Home.HomeBannerModel;
import com.qualeria.culturalQuanzhou.mvc.model.Home.HomeExpressModel;
import com.qualeria.culturalQuanzhou.mvc.model.Home.HomeLikeEventListModel;
import com.qualeria.culturalQuanzhou.mvc.view.Event.adapter.EventListAdapter;
import com.qualeria.culturalQuanzhou.mvc.view.Main.HomeActivity;
import com.qualeria.culturalQuanzhou.mvc.view.Main.SearchActivity;
import com.qualeria.culturalQuanzhou.mvc.view.Main.adapter.HomeAdAdapter;
import com.qualeria.culturalQuanzhou.mvc.view.Main.adapter.HomeSpecialAdapter;
import com.qualeria.culturalQuanzhou.mvc.view.Main.adapter.HomeSpecialGalleryAdapter;
import com.qualeria.culturalQuanzhou.util.BitmapUtils;
import com.qualeria.culturalQuanzhou.util.ContentUtil;
import com.qualeria.culturalQuanzhou.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends BaseFragment, which declares the loadDataSuccess and loadDataError callbacks,
 * isUseDefaultLoading and setData that this class overrides, and supplies requestNetWorkData and
 * dialog.
 */
public class HomeFragment extends BaseFragment {

    private View mView;
    private HomeActivity activity;

    private View headView;
    private LayoutInflater inflater;

    private RelativeLayout rv1,rv2,rv3,rv4;
    private TextView tvmore;

    private LinearLayout exp_ll1;
    private ImageView exp_iv1;
    private TextView exp_tv1_01,exp_tv1_02,exp_tv1_03;
    private LinearLayout exp_ll2;
    private ImageView exp_iv2;
    private TextView exp_tv2_01,exp_tv2_02,exp_tv2_03;
    private LinearLayout exp_ll3;
    private ImageView exp_iv3;
    private TextView exp_tv3_01,exp_tv3_02,exp_tv3_03;

    private RelativeLayout mBannerRl;
    private ViewPager mBannerVp;
    private LinearLayout mDotLl;
    private LinearLayout mEventTypeLl;
    private RelativeLayout mEventTypeRl;
    private LinearLayout mSpecialLl;
    private RelativeLayout mSpecialRl;
    private LinearLayout mYoulikeLl;


    /**
     * Set to true on the first visible call of setUserVisibleHint, so the automatic first load
     * runs once per instance; later loads come only from pull-to-refresh.
     */
    public boolean hasload=false;
    /**
     * Ratio of banner height to banner width, applied in setBanners.
     */
    public final double BANNER_SIZE = 0.333;

    private HomeBannerModel homeBannerModel;
    /**
     * bannerInfo holds the raw reply for tag A, and topBanners is the copy the pager and the dot
     * arithmetic use.
     */
    ArrayList<HomeBannerBean.DataInfo> bannerInfo=new ArrayList<>();
    ArrayList<HomeBannerBean.DataInfo> topBanners=new ArrayList<>();
    private HomeAdAdapter vpAdapter;
    /**
     * Resized in setBanners to one slot per banner, then filled with fresh views by setBannerDots.
     */
    private ImageView[] dots=new ImageView[]{};
    private ViewPager mSpecialVp;
    private ImageView[] specialDots=new ImageView[]{};
    private HomeSpecialAdapter specialAdpater;
    /**
     * Created at most once, because setBanners checks for null, so repeated refreshes never start
     * a second auto-scroll.
     */
    private Timer timer;

    ArrayList<HomeBannerBean.DataInfo> specialBanners=new ArrayList<>();

    private HomeExpressModel expressModel;
    ArrayList<HomeContentBean> contentlist1=new ArrayList<>();
    ArrayList<HomeContentBean> contentlist2=new ArrayList<>();
    ArrayList<HomeContentBean> contentlist3=new ArrayList<>();
    int contentIndex=0;
    ArrayList<HomeSquareBean> squarelist=new ArrayList<>();

    private BetterRecyclerView mHomeSpecialGallery;
    private HomeSpecialGalleryAdapter specialGvAdapter;
    ArrayList<HomeBannerBean.DataInfo> specialList=new ArrayList<>();

    public PlaceListBean.DataInfo nearPlace;
    public EventListBean.DataInfo nearEvent;
    public SpaceListBean.DataInfo nearSpace;

    ArrayList<ExpressListBean> expressList=new ArrayList<>();
    ArrayList<EventListBean.DataInfo> likeList=new ArrayList<>();
    /**
     * Rebuilt on each tag D reply and handed to likeAdapter together with likeList.
     */
    ArrayList<BannerEventBean.DataInfo.BannerInfo> likeBanners=new ArrayList<>();

    private HomeLikeEventListModel homeLikeModel;
    private EventListAdapter likeAdapter;
    private ListView listView;
    private CustomSwipeLoadLayout swipeList;

    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; the header views are found later on headView, not here.
        mView = inflater.inflate(R.layout.fragment_home, null);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // setViews must come first, because setListeners attaches handlers to swipeList,
        // mBannerVp, listView, the tiles and specialGvAdapter, which setViews creates.
        setViews();
        setListeners();
    }

    private void setViews() {
        // The host must be a HomeActivity, or this cast throws; the listeners use its commitRv,
        // backRv, bottomRv2, bottomRv3 and leftMenuClick.
        activity = (HomeActivity) getActivity();

        inflater = LayoutInflater.from(activity);
        headView = inflater.inflate(R.layout.header_home_fragment, null);

        swipeList = mView.findViewById(R.id.swipeToLoadLayout);
        listView = mView.findViewById(R.id.swipe_target);
        // The header must be added before setAdapter so the ListView wraps the adapter with the
        // header row. It is no clickable item: its row id, -1, is no likeList index.
        listView.addHeaderView(headView, null, false);
        // The adapter starts with the empty likeList; later replies reach it through
        // setDataChange, not through this reference.
        likeAdapter = new EventListAdapter(activity,likeList,null,null);
        listView.setAdapter(likeAdapter);
        // Only pull-to-refresh is enabled, because the list is loaded whole and never paged.
        swipeList.setLoadMoreEnabled(false);
        swipeList.setRefreshEnabled(true);

        // The views below stand in the header, a separate inflation the ListView has not laid out.
        mBannerRl = headView.findViewById(R.id.banner_rl);
        mBannerVp = headView.findViewById(R.id.banner_vp);
        mDotLl = headView.findViewById(R.id.dot_ll);
        mEventTypeRl = headView.findViewById(R.id.event_type_rl);
        rv1 = headView.findViewById(R.id.rv1);
        rv2 = headView.findViewById(R.id.rv2);
        rv3 = headView.findViewById(R.id.rv3);
        rv4 = headView.findViewById(R.id.rv4);
        tvmore = headView.findViewById(R.id.tvmore);

        exp_ll1 = headView.findViewById(R.id.exp_ll1);
        exp_iv1 = headView.findViewById(R.id.exp_iv1);
        exp_tv1_01 = headView.findViewById(R.id.exp_tv1_01);
        exp_tv1_02 = headView.findViewById(R.id.exp_tv1_02);
        exp_tv1_03 = headView.findViewById(R.id.exp_tv1_03);
        exp_ll2 = headView.findViewById(R.id.exp_ll2);
        exp_iv2 = headView.findViewById(R.id.exp_iv2);
        exp_tv2_01 = headView.findViewById(R.id.exp_tv2_01);
        exp_tv2_02 = headView.findViewById(R.id.exp_tv2_02);
        exp_tv2_03 = headView.findViewById(R.id.exp_tv2_03);
        exp_ll3 = headView.findViewById(R.id.exp_ll3);
        exp_iv3 = headView.findViewById(R.id.exp_iv3);
        exp_tv3_01 = headView.findViewById(R.id.exp_tv3_01);
        exp_tv3_02 = headView.findViewById(R.id.exp_tv3_02);
        exp_tv3_03 = headView.findViewById(R.id.exp_tv3_03);

        mSpecialLl = headView.findViewById(R.id.special_ll);
        mSpecialRl = headView.findViewById(R.id.special_rl);
        mHomeSpecialGallery = headView.findViewById(R.id.home_special_gallery);
        mYoulikeLl = headView.findViewById(R.id.youlike_ll);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Clears any fling listener on the gallery, so a fling scrolls it freely.
        mHomeSpecialGallery.setOnFlingListener(null);
        specialGvAdapter = new HomeSpecialGalleryAdapter(getActivity(),specialList);
        mHomeSpecialGallery.setAdapter(specialGvAdapter);
        mHomeSpecialGallery.setLayoutManager(linearLayoutManager);

        // The three models supply the request bodies and the tags that loadDataSuccess matches
        // replies against.
        homeBannerModel = new HomeBannerModel();
        expressModel = new HomeExpressModel();
        homeLikeModel = new HomeLikeEventListModel();
    }

    private void setListeners() {
        // These two ripple views belong to the host activity; the search button opens
        // SearchActivity with from=home.
        activity.commitRv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("from", "home");
                activity.startActivityHasAnim(intent);
            }
        });
        activity.backRv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                activity.leftMenuClick();
            }
        });

        mBannerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages run on past the banner count, so the modulo maps a page to its banner.
                // With 3 banners, page 301 gives 301 % 3 = 1, the second dot.
                setBannerDots(position % topBanners.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        swipeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when replies arrive; setData then
                // sends all six requests again.
                swipeList.setRefreshing(false);
                setData();
            }
        });

        specialGvAdapter.setOnItemClickListener(new HomeSpecialGalleryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position, HomeSpecialGalleryAdapter.MyViewHolder holder) {
                JumpMethod.homeSpaceBannerJumping(specialList.get(position),activity);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i counts the header row, so likeList is indexed by the row id l, which
                // the header-wrapping adapter takes from likeAdapter's getItemId for the row's
                // position after the header.
                JumpMethod.jumpEventDetail(activity,likeList.get((int)l).getActivityId());
            }
        });
        rv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first two tiles press the host's bottom tabs, so they switch tab rather than
                // open a page.
                activity.bottomRv2.performClick();
            }
        });
        rv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.bottomRv3.performClick();
            }
        });

        // These relative paths go unchanged as the url extra to NativeWebViewActivity, while the
        // news rows pass absolute URLs.
        setViewClickOnLink(tvmore, "wechatInformation/list.do?informationModuleId=767707e242a8486da7089b62ea4921d9");
        setViewClickOnLink(rv3, "wechatRepertire/repertoireListPage.do");
        setViewClickOnLink(rv4, "wechatInformation/list.do?informationModuleId=0ab894bd07414b42ad0463dd4fcb0560");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasload) {
            hasload = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setData();
                }
            }, 100);
        }else if (isVisibleToUser && hasload) {
            setListeners();
        }
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {
        /**
         * 顶部轮播图
         */
        if(tag.equals(homeBannerModel.TAG+"A")){
            HomeBannerBean bean = (HomeBannerBean)data;
            if("1".equals(bean.getStatus())){
                bannerInfo = bean.getData();
                setBanners();
            }

        }

        if(tag.equals(homeBannerModel.TAG+"B")){
            HomeBannerBean bean = (HomeBannerBean)data;
            if("1".equals(bean.getStatus())){
                specialBanners = bean.getData();
                setSpecialBanners();
            }

        }

        if(tag.equals(homeBannerModel.TAG+"C")){
            HomeBannerBean bean = (HomeBannerBean)data;
            if("1".equals(bean.getStatus())){
                specialList = bean.getData();
                // The gallery adapter gets the new list; specialList is replaced, so the click
                // handler reads from that same list.
                specialGvAdapter.notifyDataChanged(specialList);
            }

        }

        /**
         * 掌上泉州
         */
        if(tag.equals(expressModel.TAG)){
            expressList = (ArrayList<ExpressListBean>)data;
            setExpressData();
        }

        /**
         * 猜你喜欢
         */
        if(tag.equals(homeLikeModel.TAG)){
            EventListBean bean = (EventListBean)data;
            if("1".equals(bean.getStatus())){
                for(EventListBean.DataInfo info :bean.getData()){
                    // Copies each event's available count into its activityAbleCount before the
                    // list is shown.
                    info.setActivityAbleCount(info.getAvailableCount());
                }
                likeList = bean.getData();
                setLikeList();
            }
        }

        /**
         * 猜你喜欢 轮播图
         */
        if(tag.equals(homeBannerModel.TAG+"D")){
            HomeBannerBean bean = (HomeBannerBean)data;
            // Cleared before the status check, so a reply without status "1" leaves likeBanners
            // empty, but nothing is redrawn until the next setLikeList.
            likeBanners.clear();
            if("1".equals(bean.getStatus())){
                for(HomeBannerBean.DataInfo info :bean.getData()){
                    // Only the image URL, sort and target URL are carried over into the list
                    // adapter's banner type.
                    BannerEventBean.DataInfo.BannerInfo likeBanner = new BannerEventBean.DataInfo.BannerInfo();
                    likeBanner.setAdvertImgUrl(info.getAdvertImgUrl());
                    likeBanner.setAdvertSort(info.getAdvertSort());
                    likeBanner.setAdvertUrl(info.getAdvertUrl());
                    likeBanners.add(likeBanner);
                }
                setLikeList();

            }

        }



    }

    @Override
    public void loadDataError(Throwable ex, String tag) {
        // A toast appears only while the loading dialog exists, and the tag is ignored, so any
        // failed request dismisses it. The toast means "network timeout, please refresh and
        // retry".
        if (dialog != null) {
            dialog.dismiss();
            ContentUtil.makeToast(activity, "网络超时，请刷新重试");
        }
    }

    @Override
    protected boolean isUseDefaultLoading() {
        // Returns true, selecting BaseFragment's default loading handling for requests.
        return true;
    }

    @Override
    public void setData() {
        // setData can run from the delayed visibility callback, possibly before setViews has
        // created the models, so they are made here on demand.
        if(homeBannerModel==null)
            homeBannerModel = new HomeBannerModel();
        if(expressModel==null)
            expressModel = new HomeExpressModel();
        if(homeLikeModel==null)
            homeLikeModel = new HomeLikeEventListModel();

        // An empty string is sent when no user id is stored.
        String uid = MyApplication.sharepref.getString("userid", "");
        //请求广告条数据
        requestNetWorkData(homeBannerModel.post(2+"","A"), homeBannerModel.TAG + "A");
        requestNetWorkData(homeBannerModel.post(2+"","B"), homeBannerModel.TAG + "B");
        requestNetWorkData(homeBannerModel.post(2+"","C"), homeBannerModel.TAG + "C");
        requestNetWorkData(homeBannerModel.post(2+"","D"), homeBannerModel.TAG + "D");

        //服务数据
        String latitude = "";
        String longitude = "";
        // Without a location both values stay empty strings. Otherwise each double is turned into
        // text by concatenation, for example 24.87 becomes "24.87".
        if(MyApplication.locationInfo!=null){
            latitude = MyApplication.locationInfo.getLatitude()+"";
            longitude = MyApplication.locationInfo.getLongitude()+"";
        }
        requestNetWorkData(expressModel.post(), expressModel.TAG);
        requestNetWorkData(homeLikeModel.post(uid,latitude,longitude), homeLikeModel.TAG);
    }

    public void setBanners(){
        // topBanners is refilled from bannerInfo on each reply, so a refresh replaces the banners
        // rather than adding to them.
        topBanners.clear();
        for (int i = 0; i < bannerInfo.size(); i++) {
            HomeBannerBean.DataInfo info = bannerInfo.get(i);
            BitmapUtils.checkImgUrl(info.getAdvertImgUrl());
            switch (info.getAdvertSort()) {

            }
            topBanners.add(info);
        }

        ViewGroup.LayoutParams layoutParams = mBannerRl.getLayoutParams();
        layoutParams.width = MyApplication.sharepref.getInt("windowWidth", 0);
        // The height is the screen width times 0.333, truncated to an int. For example, 1080 px
        // gives 359 px. MyApplication stores windowWidth, the screen width, at start.
        layoutParams.height = (int) (layoutParams.width * BANNER_SIZE);
        mBannerRl.setLayoutParams(layoutParams);
        vpAdapter = new HomeAdAdapter(activity, topBanners,this);
        mBannerVp.setAdapter(vpAdapter);
        // Starting at 100 times the count leaves room to swipe backwards and lands on the first
        // banner. With 4 banners the pager starts at 400, and 400 % 4 = 0.
        mBannerVp.setCurrentItem(topBanners.size() * 100);
        mBannerVp.getAdapter().notifyDataSetChanged();
        ContentUtil.makeLog("size", "" + topBanners.size());
        // The dots array has one dot per banner for two or more banners. With 0 or 1 banners it
        // is empty, so no dot row is drawn.
        if (topBanners != null && topBanners.size() > 1) {
            dots = new ImageView[topBanners.size()];
        } else {
            dots = new ImageView[]{};
        }
        // Rebuilds the dot row with the first dot selected, to match the start page.
        setBannerDots(0);
        // Auto-scroll starts only with two or more banners. If the first reply had fewer, a later
        // reply with more still starts the timer.
        if (timer == null && topBanners.size() > 1) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so the page change is posted to
                    // the UI thread, and it is skipped once the fragment has no activity.
                    Activity hostActivity = getActivity();
                    if (hostActivity != null) {
                        hostActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int item = mBannerVp.getCurrentItem();
                                mBannerVp.setCurrentItem(item + 1);
                            }
                        });
                    }
                }
            };
            // No initial delay and a 5000 ms period, so the first run moves on one page at once.
            // For example, page 400 becomes 401, and onPageSelected then marks dot 1.
            timer.schedule(timerTask, 0, 5000);
        }
    }

    /**
     * Fills the three fixed news slots from the first three items; items past index 2 match no
     * case and are dropped. Slots with no item keep whatever visibility the layout or an earlier
     * reply gave them.
     */
    private void setExpressData() {
        for(int i=0;i<expressList.size();i++){
            String href;
            ExpressListBean bean = expressList.get(i);
            // Items with sort 5 link to their own external URL; all others get a detail URL built
            // from the information id and module id.
            if(bean.getInformationSort()==5){
                href = bean.getToOtherUrl();
            }else{
                href="http://info.example/wechatInformation/informationDetail.do?" +
                        "informationId="+bean.getInformationId()+"&informationModuleId="+bean.getInformationModuleId();
            }
            switch (i){
                case 0:
                    exp_ll1.setVisibility(View.VISIBLE);
                    // The icon path from the server is relative and is appended to the image host
                    // prefix.
                    MyApplication.imageLoader.displayImage("http://203.0.113.10:12027/"+bean.getInformationIconUrl(),exp_iv1,MyApplication.imgOptions);
                    exp_tv1_01.setText(bean.getInformationTitle());
                    // The creation time is parsed as yyyy-MM-dd and shown as its distance from the
                    // current time.
                    exp_tv1_02.setText(DateUtils.twoDateDistance(DateUtils.strToDate(bean.getInformationCreateTime(),"yyyy-MM-dd"),new Date(System.currentTimeMillis())));
                    if(bean.getInformationTags().length()>0){
                        exp_tv1_03.setVisibility(View.VISIBLE);
                        exp_tv1_03.setText(bean.getInformationTags());
                    }else{
                        // INVISIBLE keeps the tag's space, so rows with and without tags line up.
                        exp_tv1_03.setVisibility(View.INVISIBLE);
                    }
                    setViewClickOnLink(exp_ll1, href);
                    break;
                case 1:
                    exp_ll2.setVisibility(View.VISIBLE);
                    MyApplication.imageLoader.displayImage("http://203.0.113.10:12027/"+bean.getInformationIconUrl(),exp_iv2,MyApplication.imgOptions);
                    exp_tv2_01.setText(bean.getInformationTitle());
                    exp_tv2_02.setText(DateUtils.twoDateDistance(DateUtils.strToDate(bean.getInformationCreateTime(),"yyyy-MM-dd"),new Date(System.currentTimeMillis())));
                    if(bean.getInformationTags().length()>0){
                        exp_tv2_03.setVisibility(View.VISIBLE);
                        exp_tv2_03.setText(bean.getInformationTags());
                    }else{
                        exp_tv2_03.setVisibility(View.INVISIBLE);
                    }
                    setViewClickOnLink(exp_ll2, href);
                    break;
                case 2:
                    exp_ll3.setVisibility(View.VISIBLE);
                    MyApplication.imageLoader.displayImage("http://203.0.113.10:12027/"+bean.getInformationIconUrl(),exp_iv3,MyApplication.imgOptions);
                    exp_tv3_01.setText(bean.getInformationTitle());
                    exp_tv3_02.setText(DateUtils.twoDateDistance(DateUtils.strToDate(bean.getInformationCreateTime(),"yyyy-MM-dd"),new Date(System.currentTimeMillis())));
                    if(bean.getInformationTags().length()>0){
                        exp_tv3_03.setVisibility(View.VISIBLE);
                        exp_tv3_03.setText(bean.getInformationTags());
                    }else{
                        exp_tv3_03.setVisibility(View.INVISIBLE);
                    }
                    setViewClickOnLink(exp_ll3, href);
                    break;
            }
        }
    }

    public void setSpecialBanners(){

    }

    /**
     * Gives a banner view a click that hands its bean to JumpMethod.homeSpaceBannerJumping, the
     * same jump the gallery items use.
     */
    public void setBannerClick(View view, final HomeBannerBean.DataInfo bean){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpMethod.homeSpaceBannerJumping(bean,activity);
            }
        });
    }

    private void setViewClickOnLink(View view, final String url){
        // Each call replaces the view's earlier listener, so a refresh rebinds the news rows to
        // their new links.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentActivity(url);
            }
        });
    }

    public void intentActivity(String href) {
        // The link is passed as the url extra without change and opened with a plain
        // startActivity.
        Intent intent = new Intent(activity, NativeWebViewActivity.class);
        intent.putExtra("url", href);
        activity.startActivity(intent);
    }

    public void setBannerDots(int index){
        // The dot views are rebuilt on every page change rather than toggled. An index outside the
        // array leaves every dot unselected, and an empty array draws nothing.
        mDotLl.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            final ImageView imageView = new ImageView(getActivity());
            // Each dot is 7 by 5 dp with 1 dp of padding on the left and right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BitmapUtils.dip2px(activity, 7), BitmapUtils.dip2px(activity, 5));
            imageView.setLayoutParams(params);
            imageView.setPadding(BitmapUtils.dip2px(activity, 1), 0, BitmapUtils.dip2px(activity, 1), 0);
            dots[i] = imageView;
            mDotLl.addView(dots[i]);
            if (i == index) {
                imageView.setImageResource(R.drawable.shape_homebanner_dot_sel);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView.setImageResource(R.drawable.shape_homebanner_dot);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    public void setSpecialBannerDots(int index){
        // Same scheme as setBannerDots, with larger 10 by 6 dp dots and 2 dp padding, drawn into
        // mEventTypeLl.
        mEventTypeLl.removeAllViews();
        for (int i = 0; i < specialDots.length; i++) {
            final ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BitmapUtils.dip2px(activity, 10), BitmapUtils.dip2px(activity, 6));
            imageView.setLayoutParams(params);
            imageView.setPadding(BitmapUtils.dip2px(activity, 2), 0, BitmapUtils.dip2px(activity, 2), 0);
            specialDots[i] = imageView;
            mEventTypeLl.addView(specialDots[i]);
            if (i == index) {
                imageView.setImageResource(R.drawable.shape_homebanner_dot_sel);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView.setImageResource(R.drawable.shape_homebanner_dot);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    private void setLikeList() {
        // An empty list is not pushed, so the adapter keeps its rows until a reply brings events.
        if(likeList.size()>0){
            likeAdapter.setDataChange(likeList,likeBanners);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further page moves after the fragment is destroyed.
        if(timer!=null)
            timer.cancel();
    }
}
