/*
 * Lets the user rename seven labels: three relays and four RF switches. initView fills seven text
 * fields from the private "data" preferences, using default names for keys never saved. The save
 * button's onClick writes all seven back under keys ed1 to ed7 and closes the screen, but only
 * when no field is blank. The return button closes the screen without saving. onResume and onPause
 * report each visible session to Umeng analytics.
 */
package com.android.message1;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;

public class RenameActivity extends Activity implements OnClickListener {
	private Button but1,but2;
	private Activity _activity;
	
	private EditText ed1,ed2,ed3,ed4,ed5,ed6,ed7;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		_activity=this; 
		initView();
	}

	/**
	 * Opened in initView and read again in onClick, so saving depends on onCreate having already
	 * run initView.
	 */
	SharedPreferences userInfo;
	private void initView(){ 
		setContentView(R.layout.renameview);
		
		but1=(Button)findViewById(R.id.but1);
		but1.setOnClickListener(this);
		
		ed1=(EditText)findViewById(R.id.ed1);
		ed2=(EditText)findViewById(R.id.ed2);
		ed3=(EditText)findViewById(R.id.ed3);
		ed4=(EditText)findViewById(R.id.ed4);
		ed5=(EditText)findViewById(R.id.ed5);
		ed6=(EditText)findViewById(R.id.ed6);
		ed7=(EditText)findViewById(R.id.ed7);
		findViewById(R.id.returnbut).setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {				
				finish();
			}
		});
		
		// A key that was never saved shows its default label, so a
		// first visit always starts with all seven filled in.
		userInfo=getSharedPreferences("data", MODE_PRIVATE);
		ed1.setText(userInfo.getString("ed1", "Relay 1"));
		ed2.setText(userInfo.getString("ed2", "Relay 2"));
		ed3.setText(userInfo.getString("ed3", "Relay 3"));
		
		ed4.setText(userInfo.getString("ed4", "RF switch1"));
		ed5.setText(userInfo.getString("ed5", "RF switch2"));
		ed6.setText(userInfo.getString("ed6", "RF switch3"));
		ed7.setText(userInfo.getString("ed7", "RF switch4"));
	}
 

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.but1:
			// One empty field blocks all seven writes. For example, if only ed5 is cleared,
			// nothing is stored, a toast appears and the screen stays open.
			if(!TextUtils.isEmpty(ed1.getText())&&!TextUtils.isEmpty(ed2.getText())&&!TextUtils.isEmpty(ed3.getText())
					&&!TextUtils.isEmpty(ed4.getText())&&!TextUtils.isEmpty(ed5.getText())&&!TextUtils.isEmpty(ed6.getText())
					&&!TextUtils.isEmpty(ed7.getText())){
				// Each key gets its own editor and a synchronous commit, so all seven values are
				// written before finish closes the screen.
				userInfo.edit().putString("ed1", ed1.getText().toString()).commit();				
				userInfo.edit().putString("ed2", ed2.getText().toString()).commit();
				userInfo.edit().putString("ed3", ed3.getText().toString()).commit();
				userInfo.edit().putString("ed4", ed4.getText().toString()).commit();
				userInfo.edit().putString("ed5", ed5.getText().toString()).commit();
				userInfo.edit().putString("ed6", ed6.getText().toString()).commit();
				userInfo.edit().putString("ed7", ed7.getText().toString()).commit();
				finish();
			}else {
				BaseUtils.showToast("NO BLANK", 1);
			}
			
			break; 
		 
		default:
			break;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
