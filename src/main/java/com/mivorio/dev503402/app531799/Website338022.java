/*
 * Shows a set of web pages in a WebView within an action-bar activity. onCreate applies scripting,
 * storage, zoom and download settings to the WebView, then decides what to show. A page path from
 * the launching intent with no ".." segments is loaded from the Website338022 asset folder.
 * Otherwise saved history is restored, or the default content string is loaded. The shared webView
 * field is used for back navigation, refresh, pause/resume and state saving, and lifecycle
 * callbacks also go to ActivityLifecycleHelper.
 */
package com.mivorio.dev503402.app531799;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

public class Website338022 extends SherlockActivity {
    WebView webView;
    /**
     * -1 stands for "not resolved yet"; onCreate resolves it and onStart applies the result.
     */
    int actionBarMode = -1;
    private MenuItem refreshItem;

    // Calls a no-argument WebView method (onPause/onResume) by name through reflection
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                // Only public methods are looked up, and all three failure types are ignored, so
                // the call simply does nothing when the method is unavailable.
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

    // Returns false if the page path climbs out of the asset folder with ".." segments
    private static boolean staysInAssetFolder(String relPage) {
        // Checking stops at the earlier of '?' and '#'. Example: "/a.html#b?c" gives query 9 and
        // hash 7, so end is 7 and only "/a.html" is examined.
        int end = relPage.length();
        int query = relPage.indexOf('?');
        if (query >= 0) end = query;
        int hash = relPage.indexOf('#');
        if (hash >= 0 && hash < end) end = hash;
        // Decoding and slash mapping happen before the split, so "%2E%2E/x" and "..\x" each become
        // "../x" and are refused. A leading slash only adds an empty segment, which is accepted.
        String path = Uri.decode(relPage.substring(0, end)).replace('\\', '/');
        for (String segment : path.split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    // Indeterminate Progress
    protected final void showProgressIndicator() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgressIndicator() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    private int lastIndex = -1;
    boolean autoRefresh = false;
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;

    private boolean zoomEnabled = true;

    @Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website338022);
        
    	if (actionBarMode == -1) {
    		actionBarMode = ActionBarHelper.resolveActionBarMode(this);
    	}

    	ActionBar actionBar = getSupportActionBar();
    	if (actionBar != null) {
			boolean bg = false;
			int styleResId = styleProvider.resolveStyle(this, "classic");
    		ActionBarHelper.applyActionBarStyle(actionBar, bg, styleResId);
        	ActionBarHelper.applyActionBarMode(this, actionBar, actionBarMode);
    	}

        // Creates the instance that CookieSyncManager.getInstance in onPause and onResume relies
        // on.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website338022ChromeClient(this));
        
        if (geolocationEnabled) {
            	webView.getSettings().setGeolocationEnabled(true);
        }
        	
        // Enable JavaScript
        webView.setWebViewClient(new Website338022ViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        
        // Enable databases
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // setPluginState requires API level 8 or later, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // One flag, zoomEnabled, sets all four zoom and viewport options together.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);

        // Overview mode and wide viewport follow the zoom setting
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website338022DownloadListener(this));

        // When the extra is absent the value becomes null, so null and empty both count as "no
        // page".
        String requestedRelPage = "";
        Intent launchingIntent = getIntent();
        if (launchingIntent != null) {
            requestedRelPage = launchingIntent.getStringExtra("com.mivorio.dev503402.app531799.NAVIGATION_PAGE");
        }

        // Check if a relative page is required by the intent
        if (requestedRelPage != null && !requestedRelPage.equals("") && staysInAssetFolder(requestedRelPage)) {
            String relPage = "file:///android_asset/Website338022" + requestedRelPage;            
            webView.loadUrl(relPage);
        }
		else {
			// Try to restore the previous state if it exists
			// Otherwise point to the default html file  
			if (savedInstanceState != null) {
				// Brings back the history written by webView.saveState in onSaveInstanceState.
				webView.restoreState(savedInstanceState);
			}
			else {
				webView.loadUrl(getString(R.string.Website338022_webview_content));
			}
        }

        LinearLayout layout = (LinearLayout)findViewById(R.id.contentLayout);
        ActivityLifecycleHelper.setupContentLayout(this, layout, ContentMode.NONE);

        // Startup helper
        StartupHelper.start(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        switch (id) {
            // Only id 0 is built by DialogFactory; other ids return whatever the superclass gives.
            case 0:
        		dialog = DialogFactory.createDialog(this);
        		break;
		default:
			dialog = super.onCreateDialog(id);
        }
        return dialog;
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addCommonMenuItems(inflater, menu);

        // This enables Indeterminate Progress
        refreshItem = menu.findItem(R.id.refresh);
        // refreshItem is saved for the progress methods to use later; it is null if the inflated
        // menu has no refresh item.
        if (showProgressOnMenu) {
        	showProgressIndicator();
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
        // Back consumes WebView history first; default handling only applies once canGoBack is
        // false.
        boolean ret = false;
        // Key code constant: Back button pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            ret = true;
        } else {
        	ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean ret = true;
	    switch (item.getItemId()) {
	    // The refresh case returns true whether or not webView is null.
	    case R.id.refresh:
	      if (webView != null) {
	        webView.reload();
	      }
	      break;        
	    default:
	        if (ActionBarHelper.handleMenuItem(this, item)) {
	            ret = true;
	        } else {
				ret = super.onOptionsItemSelected(item);
	        }
	    }        
	    return ret;
	  }

	@Override
    protected void onPause() {
		// The helper runs first here and last in onResume, so pause and resume are ordered as
		// mirrors.
		ActivityLifecycleHelper.onPause(this);
    	super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

    @Override
    protected void onResume() {
    	super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The default view state, then the WebView history, go into the bundle.
        super.onSaveInstanceState(outState);
        // The WebView back/forward list is written into this bundle so onCreate can restore it.
        webView.saveState(outState);
    }
    
	@Override
	protected void onStart() {
		super.onStart();
		
		ActivityLifecycleHelper.onStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
	}
    
    @Override
	protected void onStop() {
		super.onStop(); 
		ActivityLifecycleHelper.onStop(this);
	}

    /**
     * Static, so one resolver is created at class load and shared across all instances.
     */
    private static ThemeResolver styleProvider = new ThemeResolver();
}
