/*
 * Shows one web page in a WebView inside an ActionBarSherlock activity whose action bar is styled
 * through ActionBarHelper. onCreate sets up the WebView's settings and clients, then picks what to
 * show: a bundled asset named by the launching Intent, else the saved WebView history, else a URL
 * from string resources. The webView and refreshItem fields are shared by the lifecycle callbacks,
 * and onKeyDown and onSaveInstanceState use webView without a null check, so onCreate must run
 * first. The Back key steps back through the page history, and the refresh menu item reloads the
 * page or can show a spinner.
 */
package com.mivorio.dev503402.app531799;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website338027 extends SherlockActivity {
	
	private static ThemeResolver styleHelper=new ThemeResolver();
	
	/**
	 * Starts at -1 as an unset marker; onCreate resolves it only while it is still -1, and onStart
	 * reuses the result.
	 */
	int actionBarMode=-1;
	
	private int pendingIndex=-1;
	
	WebView webView;
	
	/**
	 * Stays null until onCreateOptionsMenu runs, so both progress methods do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem=null;
	
	/**
	 * Calls the public no-argument WebView method with this name through reflection; if webView is
	 * null, the method is missing or the call throws, nothing happens.
	 */
	private void callWebViewMethod(String methodName) {
		if (this.webView != null) {
			try {
				WebView.class.getMethod(methodName).invoke(this.webView);
			} catch (NoSuchMethodException nsme) {
			} catch (IllegalAccessException iae) {
			} catch (InvocationTargetException ite) {
			}
		}
	}
	
	/**
	 * Replaces the refresh icon with an indeterminate progress layout; hideRefreshProgress clears
	 * the action view to bring the icon back.
	 */
	protected final void showRefreshProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideRefreshProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(null);
		}
	}
	
	boolean loadingFlag=false;

	/**
	 * When true while the menu is being built, the refresh item starts out showing progress.
	 */
	boolean showProgressOnMenu=false;

	/**
	 * Read only in onCreate, so changing it later has no effect on the WebView already set up.
	 */
	boolean geolocationEnabled=false;

	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled=true;
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website338027);
		if (actionBarMode==-1) actionBarMode = ActionBarHelper.resolveActionBarMode(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// Both styling calls are skipped when getSupportActionBar returns null.
			ActionBarHelper.applyActionBarStyle(actionBar, false, styleHelper.resolveStyle(this, "classic"));
			ActionBarHelper.applyActionBarMode(this, actionBar, actionBarMode);
		}
		// The cookie sync manager must exist before onPause and onResume call getInstance on it.
		CookieSyncManager.createInstance(this);
		webView=(WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website338027ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website338027ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// The plugin setting is applied only from API level 8 up, where it exists.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website338027DownloadListener(this));
		String viewUrl="";
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, and the check below treats
			// null like an empty string.
			viewUrl=intent.getStringExtra("com.mivorio.dev503402.app531799.NAVIGATION_PAGE");
		}
		if ((viewUrl != null) && (!viewUrl.equals(""))) {
			String fullUrl="file:///android_asset/Website338027"+viewUrl;
			webView.loadUrl(fullUrl);
		}
		else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		}
		else {
			String webViewContentUrl = getString(R.string.Website338027_webview_content);
			webView.loadUrl(webViewContentUrl);
		}
		ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), ContentMode.NONE);
		StartupHelper.start(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog=null;
		switch(id) {
		// Dialog id 0 comes from DialogFactory; every other id goes to the framework.
		case 0:
			dialog=DialogFactory.createDialog(this);
			break;
		default:
			dialog=super.onCreateDialog(id);
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCommonMenuItems(inflater,menu);
		// This is null if the inflated menus have no refresh item.
		this.refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showRefreshProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=false;
		// Back walks the WebView history; only at its first page does the key go to the default
		// handling.
		if ((keyCode==KeyEvent.KEYCODE_BACK) && (webView.canGoBack())) {
			webView.goBack();
			handled=true;
		}
		else {
			handled=super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled=true;
		switch(item.getItemId()) {
		case R.id.refresh:
			// Refresh counts as handled even when webView is null.
			if (webView != null) webView.reload();
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				handled=super.onOptionsItemSelected(item);
			}
		}
		return handled;
	}
	
	@Override
	protected void onPause() {
		// The WebView is paused and cookie syncing stopped after the helper and the superclass
		// have paused.
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the bundle that onCreate passes to restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// Reapplies the action bar mode each time the activity becomes visible.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
	
}
