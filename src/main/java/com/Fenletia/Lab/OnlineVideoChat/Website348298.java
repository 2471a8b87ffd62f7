/*
 * Hosts one WebView page inside an ActionBarSherlock activity. onCreate styles the action bar and
 * sets up the WebView with JavaScript, DOM storage, database storage and zoom. It then loads one
 * of three things: a bundled asset page named by the launch intent, the saved WebView state, or a
 * URL from string resources. The lifecycle callbacks report each event to IntentDispatcher and
 * pause or resume the WebView and cookie syncing. onSaveInstanceState stores the WebView history
 * so that a recreated activity can restore it. The Back key walks that history before it leaves
 * the activity.
 */
package com.Fenletia.Lab.OnlineVideoChat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website348298 extends com.actionbarsherlock.app.SherlockActivity
{
	/**
	 * Shared by every instance of this activity; onCreate uses it only to look up the "classic"
	 * style value passed to configureActionBar.
	 */
	private static StyleHelper styleHelper = new StyleHelper();

	WebView webView;
	
	/**
	 * -1 means not yet chosen, so onCreate reads it from SettingsStateHolder; onStart later passes
	 * the same value to refreshActionBarStyle.
	 */
	int actionBarStyle = -1;
	
	/**
	 * Stays null until onCreateOptionsMenu builds the menu, which is why both progress helpers
	 * check it first.
	 */
	private MenuItem refreshItem;
	
	private int pendingValue = -1;
	boolean pendingFlag = false;

	/**
	 * When true at menu creation, the refresh item starts with its spinner shown.
	 */
	boolean progressOnMenu = false;
	
	/**
	 * Read only once in onCreate, so changing it afterwards does not affect the WebView already
	 * set up.
	 */
	boolean geolocationEnabled = false;
	
	/**
	 * Drives four settings together in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it where it is unavailable
	private void invokeWebView(String method)
	{
		// Does nothing if onCreate has not yet assigned webView.
		if (webView != null)
		{
	    	try
	    	{
	    		// getMethod finds only a public method with exactly this name and no parameters;
	    		// the catches swallow a failed lookup, denied access and any exception thrown by
	    		// the called method alike.
	    		WebView.class.getMethod(method).invoke(webView);
	    	}
	    	catch (NoSuchMethodException e)
	    	{
	    	}
	    	catch (IllegalAccessException e)
	    	{
	    	}
	    	catch (InvocationTargetException e)
	    	{
			}
		}
	}
	
	protected final void showRefreshProgress()
	{
		if (refreshItem != null)
		{
			// Swaps the item's icon for the indeterminate progress layout; hideRefreshProgress
			// passes null to restore the plain item.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideRefreshProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// The dispatcher is told before the default handling, which may finish the activity.
		IntentDispatcher.handleBackPressed(this);
		super.onBackPressed();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can find webView1 and contentLayout below.
        setContentView(R.layout.website348298);
        
		// Fetched only while still -1, so a value set earlier is kept.
		if (actionBarStyle == -1)
		{
			actionBarStyle = SettingsStateHolder.getActionBarStyle(this);
		}
        	
		// Set up custom action bar
		com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();

		if (actionBar != null)
		{
			SettingsStateHolder.configureActionBar(actionBar, false, styleHelper.getStyleValue(this, "classic"));
			SettingsStateHolder.applyActionBarStyle(this, actionBar, actionBarStyle);
		}
        

		// The sync manager must exist before onPause and onResume call getInstance on it.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById (R.id.webView1);
		webView.setWebChromeClient(new Website348298ChromeClient(this, (byte) 0));
		
		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Website348298ViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the runtime package name; a package named a.b gives
		// /data/data/a.b/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is set only above API level 7 (ECLAIR_MR1); older devices skip it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
        webView.setDownloadListener(new Website348298DownloadListener(this));
        
        // Starts empty so a missing intent falls to the else branch; getStringExtra returns null
        // when the extra is absent, hence the null test.
        String navigationPage = "";
        
        Intent contextIntent = getIntent();
        
        if (contextIntent != null)
        {
        	navigationPage = contextIntent.getStringExtra("com.Fenletia.Lab.OnlineVideoChat.NAVIGATION_PAGE");
        }
        
        if (navigationPage != null && !navigationPage.equals(""))
        {
			StringBuilder url = new StringBuilder();
			url.append("file:///android_asset/");
			url.append("Website348298");
			url.append(navigationPage);

			webView.loadUrl (url.toString());
        }
        else
        {
	        // A requested page wins over saved state; restoreState is used only when no page was
	        // given and the system passed back the bundle filled by onSaveInstanceState.
	        if (savedInstanceState != null)
	    	{
	        	webView.restoreState(savedInstanceState);
	    	}
	    	else
	    	{
	    		webView.loadUrl (getString(R.string.Website348298_webview_content));
	    	}
        }
        
		
        // Content setup and the afterCreate hook come last, once the layout and WebView are ready.
        IntentDispatcher.setupContent(this, (LinearLayout)findViewById(R.id.contentLayout), SlideDirection.NONE);
		ActivityHooks.afterCreate(this);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
		Dialog dialog;
	    // Id 0 is built by DialogFactory; any other id gets the default handling.
	    switch(id)
	    {
	        case 0:
	        {
	        	dialog = DialogFactory.create(this);
				
				break;
			}
		    default:
		    {
		    	dialog = super.onCreateDialog(id);
		    }
	    }
	    
	    return dialog;
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		SettingsStateHolder.inflateCommonMenu(inflater, menu);
		
		// Cached for showRefreshProgress and hideRefreshProgress.
		refreshItem = menu.findItem(R.id.refresh);
		
		if (progressOnMenu)
		{
			showRefreshProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

    
    @Override
	protected void onDestroy()
	{
    	IntentDispatcher.handleDestroy(this);
		super.onDestroy();
	}
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
    	// Back first steps through WebView history; only when there is no earlier page does the
    	// key reach the default handling and leave the activity.
    	if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
    	{
        	webView.goBack();
        	
        	return true;
    	}
    	else
    	{    		
    		return super.onKeyDown(keyCode, event);
    	}    	
	}

    @Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Starts true so that refresh reports the item as handled even when webView is null.
		boolean result = true;
		
		switch (item.getItemId())
		{
			case R.id.refresh:
			{
		    	if (webView != null)
		    	{
		    		webView.reload();
		    	}
				break;
			}
			default:
			{
				// Other items go first to SettingsStateHolder, then to the superclass; the result
				// is false only if neither handles the item.
				if (!SettingsStateHolder.handleMenuItem(this, item) && !super.onOptionsItemSelected(item))
				{
					result = false;
				}
			}
		}
		
		return result;
	}
    
    @Override
	protected void onPause()
	{
		// The dispatcher hears of the pause before the superclass; the WebView is then paused by
		// reflection and cookie syncing stops.
		IntentDispatcher.handlePause(this);
		super.onPause();
		
		invokeWebView("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
    
    @Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Reverses onPause: superclass, WebView, cookies, then the dispatcher last.
		invokeWebView("onResume");
		CookieSyncManager.getInstance().startSync();
		IntentDispatcher.handleResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);
		// Writes back/forward history into the same bundle that onCreate hands to restoreState.
		webView.saveState(savedInstanceState);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		IntentDispatcher.handleStart(this);

		// Reapplies the style chosen in onCreate each time the activity becomes visible.
		SettingsStateHolder.refreshActionBarStyle
		(
			getSupportActionBar(),
			actionBarStyle
		);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		IntentDispatcher.handleStop(this);
	}
}
