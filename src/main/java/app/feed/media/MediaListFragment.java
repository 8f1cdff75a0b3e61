/*
 * Shows one module's media entries from the app metadata as a three-column grid of thumbnails with
 * titles, with ads and a pull-to-refresh gesture. The lifecycle order matters: onCreate sets
 * appContext and thumbSize, onViewCreated uses the "ModuleId" argument to build mediaData, and
 * onActivityCreated then wires the grid, header spacer, swipe layout, ads and a MediaAdapter over
 * that data. MediaAdapter.getView loads each thumbnail from two image requests (a cache URI, then
 * the item's URL) and calls bindView for the title. GridScrollListener enables refresh only at the
 * top of the grid, and the observable-scroll callbacks show or hide the host activity's toolbar.
 */
package app.feed.media;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.appyet.activity.MainActivity;
import com.appyet.context.ApplicationContext;
import com.appyet.metadata.MetadataModule;
import com.appyet.metadata.MetadataModuleMedia;
import com.appyet.view.MultiSwipeRefreshLayout;
import com.appyet.view.ObservableHeaderGridView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ranji.trophy.fixture.R;

import app.feed.common.Backable;
import app.feed.data.AdPlacement;
import app.feed.content.model.MediaData;
import app.feed.content.model.MediaItem;
import app.feed.util.ErrorLogger;
import app.feed.helper.AdManager;
import app.feed.helper.ImageHelper;
import app.feed.helper.LayoutUtils;
import app.feed.helper.MetadataManager;

import compat.support.ui.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import tr.xip.errorview.ErrorView;

public class MediaListFragment extends 
        Fragment 
        implements 
        ObservableScrollViewCallbacks, 
        Backable, 
        SwipeRefreshLayout.OnRefreshListener 
{
    /**
     * Shown instead of a thumbnail when the URL is null, does not start with "http", or building
     * the image request throws.
     */
    public static final Uri placeholderUri = Uri.parse("assets://html/pixel.png");
    public MediaAdapter adapter;
    public long moduleId;
    public com.appyet.data.Module module;
    public ApplicationContext appContext;
    public MainActivity mainActivity;
    public ObservableHeaderGridView gridView;
    public View headerView;
    /**
     * Posts the delayed end of the refresh spinner in onRefresh.
     */
    public final Handler handler = new Handler();
    /**
     * Both pause flags are written in onSaveInstanceState and read back in onActivityCreated only
     * when their bundle keys exist, so the defaults false and true hold on first creation.
     */
    public boolean pauseOnScroll = false;
    public boolean pauseOnFling = true;
    /**
     * Stays -1 until onActivityCreated records the current orientation; onConfigurationChanged
     * keeps it current.
     */
    public int lastOrientation = -1;
    /**
     * Holds the same list instance as mediaData.items, so entries added to one appear in the
     * other.
     */
    public ArrayList<MediaItem> items;
    public AdManager adManager;
    public ViewGroup adContainer;
    public MultiSwipeRefreshLayout swipeRefresh;
    public ErrorView errorView;
    
    public MetadataModule metadataModule;
    public MediaData mediaData;
    /**
     * Set in onCreate from two equal column-width values and passed, through getThumbSize, to both
     * image request builders in getView.
     */
    public com.facebook.l.d.e_2 thumbSize;
    
    /**
     * Resolves the theme's actionBarSize attribute in pixels, returning -1 when the theme does not
     * define it; the TypedArray must be recycled before returning.
     */
    public int getActionBarSize() {
        int[] actionBarSizeAttr = new int[]{R.attr.actionBarSize};
        TypedArray a = getActivity().obtainStyledAttributes(actionBarSizeAttr);
        int actionBarSize = a.getDimensionPixelSize(0, -1);
        a.recycle();
        return actionBarSize;
    }
    
    public void onActivityCreated(Bundle savedInstanceState)  
    {
        super.onActivityCreated(savedInstanceState);
        
        try {
            // getView is non-null here because onCreateView has already returned the inflated
            // layout.
            final View rootView = getView();
            
            errorView = rootView.findViewById(R.id.error_view);
            gridView = rootView.findViewById(R.id.media_grid);
            // A blank, clickable spacer added as the grid header so the first row starts below the
            // action bar area. Example: a 112 px bar at density 2 gives a height of 112 - 16 = 96
            // px and a minimum height of 112 px.
            headerView = new View(getActivity());
            headerView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    getActionBarSize() - DisplayUtils.dpToPx(appContext, 8.0F)
                    ));
            headerView.setMinimumHeight(getActionBarSize());
            headerView.setClickable(true);
            gridView.addHeaderView(headerView);
            gridView.setScrollViewCallbacks(this);
            gridView.setVerticalFadingEdgeEnabled(false);
            gridView.setVisibility( View.VISIBLE );
            // Three columns match the width / 3 split used for thumbSize in onCreate for layouts
            // other than CARD_MAGAZINE.
            gridView.setNumColumns(3);
            
            // Only the exact value "DARK" selects the dark footer color; any other value falls to
            // the light one.
            if (appContext.config.settings.PrimaryBgColor.equals("DARK")) {
                errorView.setSubtitleColor(getResources().getColor(R.color.theme_dark_footer));
            } else {
                errorView.setSubtitleColor(getResources().getColor(R.color.theme_light_footer));
            }
            
            gridView.setCacheColorHint(Color.TRANSPARENT);
            
            swipeRefresh = rootView.findViewById(R.id.swipe_container);
            swipeRefresh.setOnRefreshListener( this );
            // The spinner's offsets are shifted by the action bar height so it appears below the
            // bar: start = start margin + bar, end = bar + end margin.
            swipeRefresh.setColorSchemeResources( android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light );
            final int swipeStartOffset = getResources().getDimensionPixelSize( R.dimen.swipe_refresh_progress_bar_start_margin );
            final int swipeEndOffset = getResources().getDimensionPixelSize( R.dimen.swipe_refresh_progress_bar_end_margin );
            final int actionBarSize = getActionBarSize();
            swipeRefresh.setProgressViewOffset( false, swipeStartOffset + actionBarSize, actionBarSize + swipeEndOffset );
            // Both the grid and the empty-state container can start the refresh gesture.
            swipeRefresh.setSwipeableChildren(R.id.media_grid, R.id.media_empty_container);
            
            // Restored only when the key is present, so a bundle from elsewhere leaves the field
            // defaults untouched.
            if (savedInstanceState != null && savedInstanceState.containsKey( STATE_PAUSE_ON_SCROLL )) {
                pauseOnScroll = savedInstanceState.getBoolean( STATE_PAUSE_ON_SCROLL, false );
            }
            if (savedInstanceState != null && savedInstanceState.containsKey( STATE_PAUSE_ON_FLING )) {
                pauseOnFling = savedInstanceState.getBoolean( STATE_PAUSE_ON_FLING, true );
            }
            
            // CLick On Item
            gridView.setOnItemClickListener( new GridView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                	
                }
            } );
            
            registerForContextMenu(gridView);
         

            appContext.tracker.trackPage("FeedArticleList");

            // Set orientation
            lastOrientation = getActivity().getResources().getConfiguration().orientation;

            // Set up ads
            adContainer = getView().findViewById(R.id.admob_media);
            
            // Destroys any earlier manager before making a new one, so a repeated
            // onActivityCreated does not leave an old ad manager alive.
            if (adManager != null) adManager.destroy();
            adManager = new AdManager(getActivity());
            adManager.setup(adContainer, AdPlacement.FeedArticleList);
            
            // mediaData must already be built by onViewCreated, which runs before this callback.
            items = mediaData.items;
            
            // The adapter gets the layout resource for its grid cells by theme; both choices wrap
            // the same mediaData.items list.
            if (appContext.config.settings.PrimaryBgColor.equals("DARK")) {
            		adapter = new MediaAdapter(getContext(), R.layout.media, mediaData.items, R.layout.media_grid_item2_dark);
            } else {
            		adapter = new MediaAdapter(getContext(), R.layout.media, mediaData.items, R.layout.media_grid_item2_light);
            }
            
            gridView.setAdapter( adapter );
       
            // CLick On Item
            gridView.setOnItemClickListener( new GridView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            } );
            
    		errorView.setVisibility(View.GONE);        
    
        } catch (Exception e) {
        	ErrorLogger.logException(e);    	
        }
    }
   
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails fast at attach time with a message naming the activity if it does not
            // implement HostCallbacks; the cast result itself is not kept.
            HostCallbacks callbacks = (HostCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement HostCallbacks");
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	   
    	    super.onConfigurationChanged(newConfig);
    	    
    	    LayoutUtils.refresh(getActivity());
    	    if (newConfig.orientation != lastOrientation) {
    	       lastOrientation = newConfig.orientation;
    	    }
   
			// Both branches recompute the header from the current action bar size, which can
			// differ between orientations; any other orientation value leaves the header as it
			// was.
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
						headerView.getLayoutParams().height = getActionBarSize() - DisplayUtils.dpToPx(appContext, 8.0F);
						headerView.setMinimumHeight(getActionBarSize());
			} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
						headerView.getLayoutParams().height = getActionBarSize() - DisplayUtils.dpToPx(appContext, 8.0F);
						headerView.setMinimumHeight(getActionBarSize());
			}   	    
   
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // appContext must be set here because onViewCreated and onActivityCreated read it.
        appContext = (ApplicationContext) getActivity().getApplicationContext();
        mainActivity = (MainActivity) getActivity();
        setHasOptionsMenu(true);
               
        Display display = ((WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        // Example: a 1080 px wide display gives 360 px cells for the grid layout, while
        // CARD_MAGAZINE keeps the full 1080 px. A missing current module or layout also takes the
        // divide-by-3 branch.
        int columnWidth = outMetrics.widthPixels;
        
  
        if (appContext.moduleState.currentModule == null || appContext.moduleState.currentModule.getLayout() == null || 
            !appContext.moduleState.currentModule.getLayout().equals("CARD_MAGAZINE")) {
        	columnWidth /= 3;
        	thumbSize = new com.facebook.l.d.e_2(columnWidth, columnWidth);
        } else {
        	thumbSize = new com.facebook.l.d.e_2(columnWidth, columnWidth);
        }
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.media, null);
    }
    
    @Override
    public void onDestroy() {
        // Releases the ad manager and detaches the adapter so the grid no longer references it.
        super.onDestroy();
        try {
        	if (adManager != null) adManager.destroy();
        	if(gridView != null)
        		gridView.setAdapter(null);
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        //Pause Ads
        if (adManager != null) adManager.pause();
        
        // Marks the app as not in the foreground while this fragment is paused.
        appContext.foreground = false;

  
        if (appContext.mediaState.current != null) {
                final int firstVisible = gridView.getFirstVisiblePosition();
                if (gridView != null && firstVisible > 0) {
                    final List<MediaItem> stateItems = appContext.mediaState.items;
                    if (stateItems != null && stateItems.size() > 0 && firstVisible < appContext.mediaState.items.size()) {
                        return;
                    }
                }
        }
    }
    
    @Override
    public void onRefresh() {
        // Refresh
        handler.postDelayed( new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(false);
            }
        }, 1000 );
    }
    
    @Override
    public void onResume() {
        super.onResume();
       
        
        // Restores a toolbar that scrolling hid before the fragment was paused.
        if (mainActivity.isToolbarHidden()) mainActivity.resetToolbar(null, false);
        
        // A new listener is installed on every resume, replacing the previous one.
        gridView.setOnScrollListener(new GridScrollListener());
           
    }

    
    public static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
    public static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the two pause flags that onActivityCreated restores.
        outState.putBoolean( STATE_PAUSE_ON_SCROLL, pauseOnScroll );
        outState.putBoolean( STATE_PAUSE_ON_FLING, pauseOnFling );
    }
    
    @Override
    public void onStart() {
        // Ads start and stop in step with the fragment's start and stop.
        super.onStart();
        
        //Resume Ads if applicable
        if (adManager != null) adManager.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        
        //Stop Ads if applicable
        if (adManager != null) adManager.stop();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The "ModuleId" argument is required, and findById must return a module because getGuid
        // is called on it without a check.
        moduleId = getArguments().getLong("ModuleId");
        module = appContext.moduleRepository.findById(moduleId);
        MetadataManager metadataManager = appContext.metadataManager;
        String guid = module.getGuid();
        MetadataModule foundModule = null;
        // Linear search by Guid in which the first match wins; with no match metadataModule stays
        // null and the grid gets an empty list.
        for (MetadataModule candidate : metadataManager.appContext.metadata.MetadataModules) {
            if (candidate.Guid.equals(guid)) {
                foundModule = candidate;
                break;
            }
        }
        this.metadataModule = foundModule;
        mainActivity.getSupportActionBar().setTitle(module.getName());
        
		// This local object shadows the field until the final assignment.
		MediaData mediaData = new MediaData();
        
        if (metadataModule != null) {
        		// Keeps metadata order, taking only rows whose ModuleId equals the module's Id.
        		// Type "I" becomes "image" and its thumbnail URL is replaced by the media link,
        		// "V" becomes "video" and "A" becomes "audio"; a null or other code leaves type
        		// unset.
        		for (MetadataModuleMedia m: appContext.metadata.MetadataModuleMedias) {
        			if (metadataModule.Id == m.ModuleId) {
        				MediaItem item = new MediaItem();
        				item.thumbnailUrl = m.ImgLink;
        				item.mediaUrl = m.MediaLink;      
        				item.title = m.Title;
        				if (m.Type != null) {
	        				if (m.Type.equals("I")) {
	        					item.type = "image";
	        					item.thumbnailUrl = item.mediaUrl;
	        				}
	        				else if (m.Type.equals("V")) item.type = "video";
	        				else if (m.Type.equals("A"))  item.type = "audio";
        				}
       					mediaData.items.add(item);
        			}
        		}
        }
        
        this.mediaData = mediaData;
    }
    	 
    /**
     * Keeps pull-to-refresh from firing mid-list: it is enabled only when the first visible
     * position is 0 and that row's top is not above the grid.
     */
    private class GridScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // With no children the top counts as 0, so an empty grid still allows refresh.
            // Example: first position 0 with its top at -10 px disables refresh.
            int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
            getSwipeRefresh(MediaListFragment.this).setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
            
        }
  

        @Override
        public void onScrollStateChanged(AbsListView view, final int scrollState) {
        }
    }

    
    /**
     * Has no methods; onAttach uses it only to check the host activity's type.
     */
    public interface HostCallbacks {
    }
    
	 @Override
	   public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
	   }
	
	   @Override
	   public void onDownMotionEvent() {
	
	   }
	
	   @Override
	   public void onUpOrCancelMotionEvent(ScrollState scrollState) {
	       // Scrolling up hides a shown toolbar and scrolling down shows a hidden one; other
	       // states change nothing.
	       if (scrollState == ScrollState.UP) {
	           // Hide the toolbar of the main activity
	           if (mainActivity.isToolbarShown()) {
	               mainActivity.hideToolbar(null);
	           }
	       } else if (scrollState == ScrollState.DOWN) {
	           if (!mainActivity.isToolbarShown()) {
	               mainActivity.showToolbar(null);
	           }
	       }
	   }
	   
	   /**
	    * Bind the item view.
	    * 
	    * @param applicationContext
	    * @param layoutResource
	    * @param position
	    * @param viewHolder
	    * @param item
	    */
	   public void bindView(ApplicationContext applicationContext, int layoutResource, int position, ViewHolder viewHolder, MediaItem item) {
	       // Only the title is set here; getView handles the thumbnail before calling this.
	       viewHolder.title.setText(item.title);
	   }
	   
	   /**
	    * Stored as the cell's tag so recycled cells skip the findViewById lookups.
	    */
	   public class ViewHolder {
	       
	       // Thumbnail
	       public SimpleDraweeView thumb;
	
	       // Title
	       public TextView title;
	
	    }
	 
	 @Override
	    public boolean onBackPressed()
	    {
	        // Tells the ad manager about the back press and always returns false, whatever
	        // handleBack does.
	        adManager.handleBack();
	        return false;
	    }
	 
	 /**
	 * Media adapter.
	 * 
	 */
	public class MediaAdapter extends ArrayAdapter<MediaItem>
	{
	    /**
	     * Application context
	     */
	    public ApplicationContext appContext;
	
	    /**
	     * Layout inflater
	     */
	    public LayoutInflater inflater;
	
	    /**
	     * Layout resource
	     */
	    public int layoutRes;
	    
	
	    /**
	     * Initialize a new instance of the MediaAdapter class to adapter the raw
	     * MediaItem list.
	     * 
	     * @param context The context.
	     * @param resource
	     * @param items The MediaItem instances to represent.
	     * @param layoutRes The layout of a grid item.
	     */
	    public MediaAdapter(Context context, int resource, List<MediaItem> items, int layoutRes)
	    {
	        // The resource passed to super is used only by ArrayAdapter's own getView, which is
	        // overridden below; cells are inflated from layoutRes.
	        super(context, resource, items);
	        appContext = (ApplicationContext) context.getApplicationContext();
	        this.layoutRes = layoutRes;
	        // The inflater comes from the application context, so cells are inflated with the
	        // application's theme rather than the activity's.
	        inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        String cacheKey = null;
	        try {
	            ViewHolder viewHolder;
	            // Inflates and caches a holder only for a new cell; recycled cells reuse the
	            // holder from their tag.
	            if (convertView == null) {
	                convertView = inflater.inflate(layoutRes, null, false);
	                viewHolder = new ViewHolder();
	                viewHolder.thumb = convertView.findViewById(R.id.media_item_thumb);
	                viewHolder.title = convertView.findViewById(R.id.media_item_title);
	                convertView.setTag(viewHolder);
	            } else {
	                viewHolder = (ViewHolder) convertView.getTag();
	            }
	
	            final MediaItem item = getItem(position);
	
	            //Thumbnails
	            try {
	                viewHolder.thumb.setVisibility(View.VISIBLE);
	                
	                // A null URL or one not starting with "http" (which "https" also does) gets
	                // the placeholder, and cacheKey stays null.
	                if (item.thumbnailUrl == null || !item.thumbnailUrl.startsWith("http")) {
	                	viewHolder.thumb.setImageURI(placeholderUri);
	                } else {
		                	final Uri uri = Uri.parse(item.thumbnailUrl);
		                	final ImageHelper imageHelper = appContext.imageHelper;
		                	// The key is computed once per item and stored on it, so later rebinds
		                	// of the same item reuse it.
		                	if (item.cacheKey == null) {
		                	    if (item.thumbnailUrl != null) {
		                	        item.cacheKey = ErrorLogger.encodeUrl(item.thumbnailUrl);
		                	        cacheKey = item.cacheKey;
		                	    }
		                	} else {
		                	    cacheKey = item.cacheKey;
		                	}
	
		                	// Cached copy first, then the original URL
		                	final ImageRequestBuilder cacheBuilder = ImageRequestBuilder.a(imageHelper.getCacheUri(cacheKey));
		                	cacheBuilder.h = false;
		                	cacheBuilder.g = false;
		                	cacheBuilder.c = getThumbSize(MediaListFragment.this);
		                	final com.facebook.l.o.b_2 cacheRequest = cacheBuilder.a();
	
		                	// Set up exactly like the cache request, differing only in its URI.
		                	final ImageRequestBuilder networkBuilder = ImageRequestBuilder.a(uri);
		                	networkBuilder.h = false;
		                	networkBuilder.g = false;
		                	networkBuilder.c = getThumbSize(MediaListFragment.this);
		                	final com.facebook.l.o.b_2[] requests = {cacheRequest, networkBuilder.a()};
	
	                        final com.facebook.i.c.e_2 draweeControllerBuilder = com.facebook.i.a.a.b_2.a();
	                        draweeControllerBuilder.a(requests);
	                        draweeControllerBuilder.n = true;
	                        // The view's current controller is handed to the new builder before
	                        // the new controller replaces it on the view.
	                        draweeControllerBuilder.q = viewHolder.thumb.getController();
	                        final com.facebook.i.c.b_2 controller = draweeControllerBuilder.a();
	                        viewHolder.thumb.setController(controller);
	                }
	            } catch (Exception ex) {
	                viewHolder.thumb.setImageURI(placeholderUri);
	                ErrorLogger.logException(ex);
	            }
	
	            bindView(appContext, layoutRes, position, viewHolder, item);
	        } catch (Exception ex) {
	            ErrorLogger.logException(ex);
	        }
	        return convertView;
	    }
	}
	
	/**
	 * Returns the live list shared with mediaData, not a copy.
	 */
	public static ArrayList getItems(MediaListFragment fragment) {
	    return fragment.items;
	}

	/**
	 * Example: first visible item 7 with 3 columns gives 4; it goes negative when the first
	 * visible item is inside the first row.
	 */
	public static int getColumnOffset(MediaListFragment fragment, int firstVisibleItem) {
	    return firstVisibleItem - fragment.gridView.getNumColumns();
	}

	/**
	 * Forwards to handleItemClick, whose body is empty.
	 */
	public static void dispatchItemClick(MediaListFragment fragment, int position) {
	    fragment.handleItemClick(position);
	}

	public final void handleItemClick(int position) {
	}
	
	public static MediaData getMediaData(MediaListFragment fragment) {
	    return fragment.mediaData;
	}
	
	/**
	 * Used by GridScrollListener to enable or disable the swipe layout.
	 */
	public static MultiSwipeRefreshLayout getSwipeRefresh(MediaListFragment fragment) {
	    return fragment.swipeRefresh;
	}
	
	/**
	 * Read by MediaAdapter.getView for both image requests; null if onCreate has not run.
	 */
	public static com.facebook.l.d.e_2 getThumbSize(MediaListFragment fragment) {
	    return fragment.thumbSize;
	}
}
