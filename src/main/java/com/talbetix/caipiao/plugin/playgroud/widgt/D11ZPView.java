/*
 * Shows an eleven-number wheel split into twelve sectors, with a ball on its rim, and animates a
 * spin in which the ball moves inward and circles the wheel centre while the wheel image turns
 * backwards. The constructor picks a scale so the wheel fits the given width and height without
 * being enlarged, and every bitmap is then decoded at that scale through loadScaledBitmap.
 * setCurrentNum, setResultNum and startSpin share one mapping from number to sector: (16 - n) %
 * 12, with 0 taken as 12. currentIndex places the ball and targetIndex sets how far it travels.
 * startSpin reads on-screen positions, so it needs the view to be laid out, and the end of the
 * wheel animation goes to a SpinEndListener built with this view.
 */
package com.talbetix.caipiao.plugin.playgroud.widgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talbetix.soulu.R;

import java.util.Random;

import app.util.UiUtils;
import spinanim.SpinEndListener;

/**
 *  十一选五转盘View
 */
public class D11ZPView extends FrameLayout {

    public Context context;

    //转珠当前号码
    public int currentNum = 0;

    // 转盘结果号码
    public int resultNum = 0;

    // 转盘图片
    public ImageView wheelImage;
    // 转盘放大缩小倍数
    public float scale = 1.0F;
    public Bitmap wheelBitmap;
    //转盘 半径
    public float wheelRadius;
    // 转盘半宽
    public float halfWheelWidth;
    // 珠子平移时向内收的距离
    public float innerRadiusOffset;

    // 当前号码对应的扇格索引
    public int currentIndex = 4;
    // 动画转动的目标 扇格索引
    public int targetIndex = 4;
    /**
     * Of the total spin, this share is given to the wheel turning backwards and the rest to the
     * ball. With 0.3, a 450° spin becomes 135° on the wheel and 315° on the ball.
     */
    public double overshootRatio = 0.3;//转盘反向转动占总角度的比例
    // 转盘扇格个数
    public int sectorCount = 12;
    // 转盘每个号码的角度
    public double sectorAngle = 360.0 / sectorCount;
    // 为 true 时每次转动随机生成结果号码
    public boolean forceRandomTarget = true;

    //结果展示View
    public D11ZPResultView resultView;
    //开奖结果
    public String prizeResultDesc = "";

    //转盘动画 公共
    public long rotateDuration = 5000L;
    public long resultDuration = 1000L;
    public int cicleCount = 1;//转盘默认转圈数

    // 滚动球 图片
    public ImageView ballImage;
    public float ballHalfWidth;//珠子半宽
    //珠子所在角度
    public double angle;
    public float rotateDegrees;//珠子绕转盘中心转动的角度
    public float overshootAngle;//转盘反向转动的角度

    //转珠音效模块
    public SoundPool soundPool = null;
    public int soundWheel90Id;
    public int soundWheel240Id;
    public int soundLocationId;
    public AudioManager audioManager;
    public int ringerMode = AudioManager.RINGER_MODE_NORMAL;//铃声模式

    // 转盘停止的回调
    public OnStopListener onStopListener;

    // 转盘停止后，是否需要装结果滑动到目前位置
    public boolean needMoveResultToTarget = false;
    // 转盘停止后，是否需要删除结果界面
    public boolean needRemoveResultView = true;

    public int measuredWidthPx, measuredHeightPx;
    public boolean stopped = false;
    public int resultBottomMarginDp = 11;

    public D11ZPView(Context context, int w, int h) {
        super(context);
        this.context = context;

        //根据可用宽高计算转盘缩放比例
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.d11_history_small_big, options);
        // A bounds-only decode gives the raw pixel size, and multiplying it by target density over
        // source density gives the size a normal decode would produce. If the drawable is 600 px
        // wide after density scaling and w is 300, then scaleW is 0.5.
        float width = options.outWidth * (float) options.inTargetDensity / options.inDensity;
        float height = options.outHeight * (float) options.inTargetDensity / options.inDensity;
        float scaleH = (h * 1.0f) / height;
        float scaleW = (w * 1.0f) / width;
        // The outer min with 1.0 means the wheel can shrink to fit but is never drawn larger than
        // its natural size.
        scale = Math.min(Math.min(scaleH, scaleW), 1.0f);

        //追加缩放的转盘图片
        wheelBitmap = loadScaledBitmap(R.drawable.d11_history_small_big);
        // This copy of the wheel stays still and sits under the wheelImage that resetWheelImage
        // adds and animates.
        ImageView bg = new ImageView(this.context);
        bg.setImageBitmap(wheelBitmap);
        FrameLayout.LayoutParams ivLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivLayoutParams.gravity = Gravity.CENTER;
        bg.setLayoutParams(ivLayoutParams);
        addView(bg);

        // If decoding fails, wheelBitmap is null, and the wheel image, ball, result view and
        // sounds are all left uncreated.
        if (wheelBitmap != null) {
            int wheelWidth = wheelBitmap.getWidth();
            int wheelHeight = wheelBitmap.getHeight();

            layoutResultView();
            // The wheel has to be built before the ball, because resetBallImage places the ball
            // using the wheelRadius set here. At this point currentIndex still holds its default
            // of 4, so the ball starts at 105°.
            resetWheelImage();
            resetBallImage();
            //加载音效
            if (soundPool == null) {
                // Up to 8 simultaneous streams; the third argument is a sample-rate quality hint.
                soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 100);
                soundWheel90Id = soundPool.load(this.context, R.raw.wheel90, 1);
                soundWheel240Id = soundPool.load(this.context, R.raw.wheel240, 1);
                soundLocationId = soundPool.load(this.context, R.raw.location, 1);
            }
            if (audioManager == null) {
                audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager != null) {
                // The ringer mode is read only once, at construction.
                ringerMode = audioManager.getRingerMode();
            }
        }
    }

    /**
     * 转盘当前 默认选中转珠号码。
     */
    public void setCurrentNum(int num) {
        // An out-of-range num leaves currentNum as it was, but the index is still recomputed and
        // both images are rebuilt. Rebuilding also drops any animation state left from an earlier
        // spin.
        if (num >= 1 && num <= 11) {
            currentNum = num;
        }
        //注意：转盘切换号码时，球也要切换。
        currentIndex = (16 - currentNum) % sectorCount;
        if (currentIndex <= 0) {
            currentIndex += 12;
        }

        resetWheelImage();
        resetBallImage();
    }

    //按缩放比例从资源加载bitmap
    public final Bitmap loadScaledBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        // Raising the declared source density by 1/scale makes the decoder shrink by scale. For
        // example, with inDensity 480 and scale 0.5, the new value is 960, so the bitmap comes out
        // half size. The int cast truncates.
        int newDensity = (int) (options.inDensity / scale);
        options.inDensity = newDensity;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    //创建结果View并设置布局
    public final void layoutResultView() {
        resultView = new D11ZPResultView(context);
        LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // The result view is pushed up by this bottom margin, and the wheel and ball are moved up
        // by the same scaled amount so that all three stay aligned.
        layoutParams.setMargins(0, 0, 0, UiUtils.dp2px(context, resultBottomMarginDp * scale));
        resultView.setLayoutParams(layoutParams);
    }

    // 指定结果号码
    public void setResultNum(int num) {
        if (num >= 1 && num <= 11) {
            resultNum = num;
        }

        // The same mapping as setCurrentNum. An invalid num leaves resultNum unchanged, and a
        // resultNum still at 0 gives (16 - 0) % 12 = 4, the "not chosen" index.
        targetIndex = (16 - resultNum) % sectorCount;
        if (targetIndex <= 0) {
            targetIndex += 12;
        }
    }

    // 重新创建转盘图片
    public final void resetWheelImage() { //移除旧的转盘
        if (wheelImage != null) {
            removeView(wheelImage);
        }

        //create转盘图片
        wheelImage = new ImageView(context);
        Bitmap wheel = loadScaledBitmap(R.drawable.d11_history_small_big);
        wheelImage.setImageBitmap(wheel);

        //标记转盘图片大小
        halfWheelWidth = wheel.getWidth() / 2.0f;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, -UiUtils.dp2px(context, resultBottomMarginDp * scale), 0, 0);
        wheelImage.setLayoutParams(layoutParams);

        // 插入转盘图片
        addView(wheelImage);

        // 计算转盘半径
        wheelRadius = halfWheelWidth * 1.0f;
        // When spinning, the ball moves inward from radius halfWheelWidth to 0.45 of that radius.
        innerRadiusOffset = halfWheelWidth * 0.55f;
    }

    // 重新创建珠子图片
    public final void resetBallImage() { //移除旧的珠子
        removeView(ballImage);
        ballImage = new ImageView(context); //create 珠子
        Bitmap ballBitmap = loadScaledBitmap(R.drawable.d11_ball);
        ballImage.setImageBitmap(ballBitmap);

        //标记珠子大小
        ballHalfWidth = ballBitmap.getWidth() / 2.0f; //记录珠子大小
        // 标记珠子位置
        angle = currentIndex * sectorAngle - sectorAngle / 2.0;
        // 根据转盘半径、珠子半宽和角度计算珠子位置
        int x = (int) ((wheelRadius + ballHalfWidth) * Math.cos(Math.toRadians(angle)));
        // y is negated because screen y grows downward, so a positive angle places the ball above
        // the centre. The extra dp term matches the wheel's negative top margin.
        int y = (int) (-(wheelRadius + ballHalfWidth) * Math.sin(Math.toRadians(angle)) - UiUtils.dp2px(context, resultBottomMarginDp * scale));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(x, y, 0, 0);
        ballImage.setLayoutParams(layoutParams);

        // 插入转珠
        addView(ballImage);

        // onDraw刷新
        invalidate();
    }

    /**
     * 开始动画
     */
    public void startSpin() {
        //清除之前的动画并移除结果View
        ballImage.clearAnimation();
        wheelImage.clearAnimation();
        removeView(resultView);

        //延迟200ms开始
        ballImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 计算转盘中心相对珠子的坐标
                int[] wheelXY = new int[2];
                wheelImage.getLocationOnScreen(wheelXY);
                int[] ballXY = new int[2];
                ballImage.getLocationOnScreen(ballXY);

                float[] wheelCenterXY = new float[2]; //本坐标系的中心坐标
                // This is the wheel centre expressed in the ball's own coordinates, which is what
                // the ABSOLUTE pivot of ballRotate needs. halfWheelWidth is used for both axes.
                wheelCenterXY[0] = halfWheelWidth + wheelXY[0] - ballXY[0];//算的本坐标系的中心x
                wheelCenterXY[1] = halfWheelWidth + wheelXY[1] - ballXY[1];//y

                float[] ball = new float[2];
                // Inward offset from the ball's rim position. It is applied below as (−x, +y) to
                // undo the screen-y flip, so the ball moves toward the centre by wheelRadius −
                // innerRadiusOffset.
                ball[0] = (float) ((wheelRadius - innerRadiusOffset) * Math.cos(Math.toRadians(angle)));//算球x。
                ball[1] = (float) ((wheelRadius - innerRadiusOffset) * Math.sin(Math.toRadians(angle)));//y

                //随机转盘动画的目标 选中球号 @see setResultNum
                if(forceRandomTarget || targetIndex == 4){
                    // nextInt(11) returns 0 to 10, so resultNum falls in 1 to 11.
                    resultNum = new Random().nextInt(11) + 1;//1-11
                    targetIndex = (16 - resultNum) % sectorCount;
                    if (targetIndex <= 0) {
                        targetIndex += 12;
                    }
                }

                // 总转动角度 = 目标扇格差 + 整圈
                double len = (currentIndex - targetIndex + sectorCount) % sectorCount * sectorAngle;
                len = len + 360.0 * cicleCount;
                overshootAngle = (float) (len * overshootRatio);
                rotateDegrees = (float) (len - overshootAngle);

                //珠子：平移动画 + 绕转盘中心旋转
                AnimationSet ballAnimationSet = new AnimationSet(true);

                TranslateAnimation translateAnimation = new TranslateAnimation(0, -ball[0], 0, ball[1]);
                translateAnimation.setRepeatCount(0);
                translateAnimation.setFillAfter(true);
                ballAnimationSet.addAnimation(translateAnimation);

                // 以转盘中心为旋转点
                RotateAnimation ballRotate = new RotateAnimation(0, rotateDegrees, Animation.ABSOLUTE, wheelCenterXY[0], Animation.ABSOLUTE, wheelCenterXY[1]);
                ballRotate.setRepeatCount(0);
                translateAnimation.setFillAfter(true);
                ballAnimationSet.addAnimation(ballRotate);

                ballAnimationSet.setDuration(rotateDuration);
                ballAnimationSet.setRepeatCount(0);
                // With fillAfter set on the set, the ball stays at its end position instead of
                // jumping back to its layout position.
                ballAnimationSet.setFillAfter(true);
                ballAnimationSet.setInterpolator(new DecelerateInterpolator());

                // 转盘：绕自身中心反向转动
                RotateAnimation rotateAnimation = new RotateAnimation(0, -overshootAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                rotateAnimation.setRepeatCount(0);
                rotateAnimation.setDuration(rotateDuration);
                rotateAnimation.setFillAfter(true);
                // The end of the wheel animation is reported here. Both animations run for
                // rotateDuration, so they finish together.
                rotateAnimation.setAnimationListener(new SpinEndListener(D11ZPView.this));

                wheelImage.startAnimation(rotateAnimation);
                ballImage.startAnimation(ballAnimationSet);
            }
        }, 200);
    }

    // 转盘停止的回调接口
    public interface OnStopListener {
    }

    public OnStopListener getOnStopListener() {
        return this.onStopListener;
    }

    public void setOnStopListener(OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

    public int getResultNum() {
        return this.resultNum;
    }

    public void setPrizeResultDesc(String prizeResultDesc) {
        this.prizeResultDesc = prizeResultDesc;
    }

    public D11ZPResultView getD11ZPResultView() {
        return resultView;
    }

    public void setAnimationRelultDuration(long paramLong) {
        resultDuration = paramLong;
    }

    public void setAnimationRotateDuration(long paramLong) {
        // Takes effect at the next startSpin and sets the duration of both the ball and the wheel
        // animations.
        rotateDuration = paramLong;
    }

    public void setCicleCount(int paramInt) {
        // Sets the number of extra 360° turns added to each spin's length. The overshootRatio
        // share of those turns is taken by the wheel.
        cicleCount = paramInt;
    }

    public void setNeedMoveResultToTarget(boolean paramBoolean) {
        needMoveResultToTarget = paramBoolean;
    }

    public void setNeedRemoveResultViewt(boolean paramBoolean) {
        needRemoveResultView = paramBoolean;
    }
}
