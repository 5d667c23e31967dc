/*
 * Shows a swipeable three-image guide with a row of indicator dots, then leaves for HomeActivity.
 * The pics array feeds the pager adapter and also sets how many dots initPoint binds.
 * onPageSelected keeps exactly one dot in the selected image. start() finishes this screen after
 * launching HomeActivity, so back navigation does not return to the guide.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.base.BaseMvcActivity;
import com.qualeria.culturalQuanzhou.mvc.view.Main.adapter.NoviceAdapter;
import com.qualeria.culturalQuanzhou.util.ContentUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class NovicePageActivity extends BaseMvcActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private NoviceAdapter vpAdapter;
    private LinearLayout linearLayout;

    private ArrayList<View> views;

    /**
     * The array's length, 3, sets both the page count and the number of dots bound.
     */
    private static final Integer[] pics = { R.mipmap.app_guide1, R.mipmap.app_guide2,R.mipmap.app_guide3};
    private ImageView[] points;
    /**
     * The selected page and highlighted dot; it starts at 0 and setDotColor updates it.
     */
    private int currentIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_novicepage;
    }

    @Override
    protected boolean isUseDefaultHeader() {
        return false;
    }

    @Override
    protected boolean isUseDefaultLoading() {
        return false;
    }

    @Override
    protected boolean isUseDefaultBroadCastReceiver() {
        return false;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        views = new ArrayList<View>();

        viewPager = findViewById(R.id.viewpager);

        // Arrays.asList wraps the Integer array, which is why pics uses Integer rather than int.
        vpAdapter = new NoviceAdapter(this,Arrays.asList(pics));

        currentIndex=0;

        viewPager.setAdapter(vpAdapter);

        initPoint();

    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void setListeners() {
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {

    }

    private void initPoint(){

        linearLayout=findViewById(R.id.ll);
        // The layout's R.id.ll must hold at least three ImageView children. A shorter or different
        // child list makes the cast below fail or leaves a null entry.
        points = new ImageView[pics.length];
        for(int i=0;i<pics.length;i++){
            points[i]=(ImageView)linearLayout.getChildAt(i);
            points[i].setTag(i);
        }
        // Only the first dot is set here; the others keep whatever image the layout gives them
        // until the first page change.
        points[currentIndex].setImageResource(R.mipmap.novicepage_point_select);
    }

    // 当滑动状态改变时调用
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // 当前页面被滑动时调用 
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position:当前页面
        // positionOffset:当前页面偏移的百分比
        // positionOffsetPixels:当前页面偏移的像素位置

    }

    // 当新的页面被选中时调用 
    @Override
    public void onPageSelected(int pos) {
        // Fires on a swipe to a new page, and also on a page change made in code, keeping the dot
        // row in step with the pager.
        setDotColor(pos);
    }

    private void setDotColor(int pos){
        currentIndex=pos;
        // This loop walks every child of the layout rather than the points array, so it assumes
        // all children are ImageViews.
        for(int i=0;i<linearLayout.getChildCount();i++){
            if(i==currentIndex){
                ((ImageView)linearLayout.getChildAt(i)).setImageResource(R.mipmap.novicepage_point_select);
            }else{
                ((ImageView)linearLayout.getChildAt(i)).setImageResource(R.mipmap.novicepage_point_normal);
            }
        }
    }

    public void start(){
        ContentUtil.makeLog("引导页","去首页");
        // finish() after the launch removes the guide from the back stack.
        startActivityHasAnim(new Intent(this,HomeActivity.class));
        finish();
    }
}
