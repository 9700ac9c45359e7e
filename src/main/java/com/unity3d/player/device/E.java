/*
 * RelativeLayout that pairs a given EditText with an OK button on a white background. The button
 * sits at the right edge and the text fills the space to its left, with both centered vertically.
 */
package com.unity3d.player.device;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import np.dcc.protect.EntryPoint;

public final class E extends RelativeLayout {
	public final EditText b;
	public Button a;
	public final Rect d;
	public final Rect e;
	public final Context c;

	public E(Context context, EditText editText) {
		super(context);

		this.b = editText;
		this.c = context;

		// d is the 16-pixel padding around the whole layout, and e gives each child zero margins.
		this.d = new Rect(16, 16, 16, 16);
		this.e = new Rect(0, 0, 0, 0);

		createUI();
		setBackgroundColor(Color.WHITE);
	}

	static {
		EntryPoint.stub(79);
	}

	public void createUI() {
		a = new Button(c);
		a.setText(android.R.string.ok);
		// A generated id is needed so that the text's LEFT_OF rule can refer to the button.
		a.setId(View.generateViewId());
		LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(ALIGN_PARENT_RIGHT);
		buttonParams.addRule(CENTER_VERTICAL);
		buttonParams.setMargins(e.left, e.top, e.right, e.bottom);
		addView(a, buttonParams);
		LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		textParams.addRule(LEFT_OF, a.getId());
		textParams.addRule(CENTER_VERTICAL);
		textParams.setMargins(e.left, e.top, e.right, e.bottom);
		addView(b, textParams);
		setPadding(d.left, d.top, d.right, d.bottom);
	}

	/**
	 * Click listeners go to the button, not to the layout itself.
	 */
	@Override
	public final void setOnClickListener(View.OnClickListener onClickListener) {
		a.setOnClickListener(onClickListener);
	}
}
