/*
 * A reusable title bar made of a left icon, left text, centre title, right icon and right text,
 * all configured from XML attributes. Every constructor funnels into the four-argument one. That
 * constructor inflates common_header_lyt into this layout, looks up the five child views, and then
 * calls init. init reads the CommonHeader styleable and shows or hides each child depending on
 * whether its attribute was supplied.
 */
package cn.belvalin.daoban.water.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvalin.daoban.R;

public class CommonHeader extends LinearLayout {
	private static final String TAG = "CommonHeader";
	private Context mContext;
	private ImageView mIvBack = null;
	private TextView mTvHeader = null;
	private ImageView mIvRight = null;
	private TextView mTvRight = null;
	private TextView mTvLeft = null;


	public CommonHeader(Context context) {
		this(context, null);
	}

	public CommonHeader(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The children must be looked up before init runs, because init writes straight into them;
	 * calling init first would throw a NullPointerException.
	 */
	public CommonHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		LayoutInflater.from(context).inflate(R.layout.common_header_lyt, this, true);
		mContext = context;
		mIvBack = (ImageView) findViewById(R.id.common_iv_left);
		mTvLeft = (TextView) findViewById(R.id.common_tv_left);

		mTvHeader = (TextView) findViewById(R.id.common_tv_header);

		mIvRight = (ImageView) findViewById(R.id.common_iv_right);
		mTvRight = (TextView) findViewById(R.id.common_tv_right);

		init(context, attrs);
	}

	public CommonHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public void init(Context context, AttributeSet attributeSet) {
		// Attributes are read by raw index into R.styleable.CommonHeader, so the indices only
		// match if the declared attribute order in the styleable stays the same.
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CommonHeader);
		String header = typedArray.getString(3);
		int color = typedArray.getColor(0, 0xff000000);
		// The title size falls back to 18dp converted to pixels, so the title keeps a usable size
		// when no size attribute is given.
		int size = typedArray.getDimensionPixelOffset(2,
				dip2px(context, 18));
		// -1 marks "no resource given" and selects the hide branches below.
		int header_left = typedArray.getResourceId(1, -1);
		String leftStr = typedArray.getString(6);
		int leftColor = typedArray.getColor(4, 0xff000000);
		// The left and right text sizes default to -1, which is what later decides whether those
		// text views are shown at all.
		int leftSize = typedArray.getDimensionPixelOffset(5, -1);

		String rightStr = typedArray.getString(10);
		int rightColor = typedArray.getColor(7, 0xff000000);
		int rightSize = typedArray.getDimensionPixelOffset(9, -1);
		int right_icon = typedArray.getResourceId(8, -1);

		Log.d(TAG, "init() ,header ="+header);
		Log.d(TAG, "init() ,color ="+color);
		Log.d(TAG, "init() ,size ="+size);

		Log.d(TAG, "init() ,leftStr ="+leftStr);
		Log.d(TAG, "init() ,leftColor ="+leftColor);
		Log.d(TAG, "init() ,leftSize ="+leftSize);

		Log.d(TAG, "init() ,rightStr ="+rightStr);
		Log.d(TAG, "init() ,rightColor ="+rightColor);
		Log.d(TAG, "init() ,rightSize ="+rightSize);


		// Recycled only after every value has been copied into locals; reading from the array
		// after recycle is not allowed.
		typedArray.recycle();

		if (header_left!=-1) {
			mIvBack.setImageResource(header_left);
		}else{
			mIvBack.setVisibility(GONE);
		}

		// Because size defaults to 18dp rather than -1, this branch normally runs and shows the
		// title even when no title text is set.
		if (size != -1) {
			mTvHeader.setText(header);
			mTvHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			mTvHeader.setTextColor(color);
			mTvHeader.setVisibility(VISIBLE);
		}else{
			mTvHeader.setVisibility(GONE);
		}


		if (right_icon != -1) {
			mIvRight.setImageResource(right_icon);
			mIvRight.setVisibility(VISIBLE);
		}else{
			mIvRight.setVisibility(GONE);
		}

		// Whether the right text shows depends on its size attribute, not on its text; text
		// without a size stays hidden.
		if (rightSize != -1) {
			mTvRight.setVisibility(VISIBLE);
			mTvRight.setText(rightStr);
			mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
			mTvRight.setTextColor(rightColor);
		}else{
			mTvRight.setVisibility(GONE);
		}

		// Same rule for the left text: it only shows when a left text size is given.
		if (leftSize != -1) {
			mTvLeft.setVisibility(VISIBLE);
			mTvLeft.setText(leftStr);
			mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
			mTvLeft.setTextColor(leftColor);
		}else{
			mTvLeft.setVisibility(GONE);
		}
	}

	/**
	 * Converts dp to pixels and rounds to the nearest integer. For example, 18dp at density 2.75
	 * gives 49.5 + 0.5 = 50px.
	 */
	private int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

}
