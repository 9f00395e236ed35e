package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import addicon.Calvin_Info_AppStatusBanner;
import addicon.Calvin_Info_ConstantsBanner;
import addicon.Calvin_Info_Request_clickcounter;
import addicon.Calvin_Info_URLsearchBanner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.Random;

/**
 * Lists promoted apps that are not installed on this device; tapping a row or its button opens the
 * app's store page and may show the interstitial ad.
 */
public class Calvin_Info_TabActivity_3 extends Activity {
	
	Button 		calvin_info_bk;
	
	static Context context;
	
	ProgressDialog 		calvin_info_pd;
	ListView 			calvin_info_list;
	
	SimpleAdapter calvin_info_adapter;
	DisplayImageOptions calvin_info_imgopt;
	ImageLoader 		calvin_info_loader;
	InterstitialAd entryInterstitialAd;
	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calvin_info_tab_apps);
		entryInterstitialAd = new InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));

		AdRequest adRequest = new AdRequest.Builder().build();

		entryInterstitialAd.loadAd(adRequest);
		
		//Banner Ad
				AdView mAdView = findViewById(R.id.adView); 
				AdRequest bannerrequest = new AdRequest.Builder().build();
						 
				
				mAdView.loadAd(bannerrequest);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		calvin_info_list 	= findViewById(R.id.app_list);			
		calvin_info_bk 		= findViewById(R.id.back);
		
		// The list is built only when online; offline, a toast is shown and the list stays empty.
		if (Calvin_Info_AppStatusBanner.getInstance(Calvin_Info_TabActivity_3.this).isOnline(this)) {
			try
			{
				calvin_info_initImageLoader(this);

				// After a fetch that found apps, the static lists are reused, so reopening this
				// screen skips the network. The flag is set before the task runs so a second open
				// cannot start another fetch. onPostExecute overwrites it with the result, so a
				// failed fetch is retried next time.
				if (Calvin_Info_Utils.calvin_info_packageisLoad) {

					calvin_info_adapter = new SimpleAdapter();
					calvin_info_list.setAdapter(calvin_info_adapter);
				} else {
					Calvin_Info_Utils.calvin_info_packageisLoad = true;				
					new calvin_info_GetImagebennerIcon().execute();
				}
	
			}
			catch (Exception e) {
			}
		
		} else {
			Toast.makeText(this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
		}
		
		calvin_info_bk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();

				
			}
		});
	}
	
	/**
	 * getPackageInfo throws when the package is not installed, so any exception means "not
	 * installed".
	 */
	private boolean checkPackageExist(String uri) {
		boolean status;

		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(uri, PackageManager.GET_META_DATA);
			status = true;
		} catch (Exception e) {
			status = false;
		}

		return status;
	}
	
	// Image Loader
		public void calvin_info_initImageLoader(Context context) {
			// Lower thread priority, and LIFO so the rows shown most recently load first.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					context)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.denyCacheImageMultipleSizesInMemory()
					.discCacheFileNameGenerator(new Md5FileNameGenerator())
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.build();
			calvin_info_loader = ImageLoader.getInstance();
			calvin_info_loader.init(config);
		}
	
		// Get Data from Server
		public class calvin_info_GetImagebennerIcon extends AsyncTask<Void, Void, Boolean> {

			
			protected void onPreExecute() {

				// Set on the main thread before the background work starts.
				Calvin_Info_ConstantsBanner.PACKAGE_NAME = getResources().getString(R.string.packagename);

			}

			/**
			 * Runs off the main thread. Returns false when no package list came back or every
			 * listed app is already installed.
			 */
			public Boolean doInBackground(Void... params) {
				
				Calvin_Info_URLsearchBanner obj_UrlRequest = new Calvin_Info_URLsearchBanner();
				
				Calvin_Info_ConstantsBanner.apppackagtenamelistbenner=obj_UrlRequest.get_app_packagename_listbanner_icon();
				Calvin_Info_ConstantsBanner.appnamelistbanner=obj_UrlRequest.get_app_name_listbanner();
				
				
				Calvin_Info_Utils.calvin_info_namearr = new ArrayList<String>();
				Calvin_Info_Utils.calvin_info_packArr = new ArrayList<String>();

				if (Calvin_Info_ConstantsBanner.apppackagtenamelistbenner != null) {
					for (int i = 0; i < Calvin_Info_ConstantsBanner.apppackagtenamelistbenner.length; i++) {
						if (!checkPackageExist(Calvin_Info_ConstantsBanner.apppackagtenamelistbenner[i])) {
								Calvin_Info_Utils.calvin_info_packArr
										.add(Calvin_Info_ConstantsBanner.apppackagtenamelistbenner[i]);
						}
					}
					
					// Each name is kept by testing the package at the same index, so namearr stays
					// parallel to packArr. This needs the name array to be no longer than the
					// package array.
					for (int i = 0; i < Calvin_Info_ConstantsBanner.appnamelistbanner.length; i++) {
						if (!checkPackageExist(Calvin_Info_ConstantsBanner.apppackagtenamelistbenner[i])) {
								Calvin_Info_Utils.calvin_info_namearr
										.add(Calvin_Info_ConstantsBanner.appnamelistbanner[i]);
						}
					}

					if (Calvin_Info_Utils.calvin_info_packArr.size() > 0) {
						return true;
					} else {
						return false;
					}

				} else {
					return false;
				}

			}
			
			protected void onPostExecute(Boolean result) {

				// A later onCreate reuses the lists only when this fetch found something.
				Calvin_Info_Utils.calvin_info_packageisLoad = result;
				if (result) {
					calvin_info_adapter = new SimpleAdapter();
					calvin_info_list.setAdapter(calvin_info_adapter);
				}
			}
		}
		// get online data...

		class SimpleAdapter extends BaseAdapter {
			/**
			 * Cycles 0 to 5 to pick one of six row backgrounds. It is applied only when a row is
			 * inflated, so recycled rows keep their first background.
			 */
			int count=0;

			private SimpleAdapter() {
				calvin_info_imgopt = new DisplayImageOptions.Builder()
						.showImageOnLoading(android.R.color.transparent)
						.cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
			}

			@Override
			public int getCount() {
				return Calvin_Info_Utils.calvin_info_packArr.size();
			}

			@Override
			public Object getItem(int position) {
				return Calvin_Info_Utils.calvin_info_packArr.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(final int position, View view, ViewGroup parent) {
				View vi = view;
				ViewHolder holder;
				// Picks frm0, frm1 or frm2 at random on every bind, so a row's icon can change
				// each time it is redrawn.
				Random rd = new Random();
				int rnd = rd.nextInt(3);
				String PACKAGE_NAME = getPackageName();
				int imgid = getResources().getIdentifier(PACKAGE_NAME+":drawable/frm"+rnd, null, null);
				Bitmap mutablebbitmap = BitmapFactory.decodeResource(getResources(),imgid);
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				if (vi == null) {
					vi = inflater.inflate(R.layout.calvin_info_online_applist, null);
					holder = new ViewHolder();
					holder.img = vi.findViewById(R.id.img);
					holder.tvTitle = vi.findViewById(R.id.title);
					holder.btndownload = vi.findViewById(R.id.btn_install);
					holder.ll_row=vi.findViewById(R.id.ll_row);

						vi.setTag(holder);
						if(count==0)
						{
							holder.ll_row.setBackgroundResource(R.drawable.pr1);
							count++;
						}else if(count==1)
						{
							holder.ll_row.setBackgroundResource(R.drawable.pr2);
							count++;
						}
						else if(count==2)
						{
							holder.ll_row.setBackgroundResource(R.drawable.pr3);
							count++;
						}
						
						
						else if(count==3)
						{
							holder.ll_row.setBackgroundResource(R.drawable.pr4);
							count++;
						}
						else if(count==4)
						{
							holder.ll_row.setBackgroundResource(R.drawable.pr5);
							count++;
						}
						
						
						else if(count==5)
						{
							
							holder.ll_row.setBackgroundResource(R.drawable.pr6);
							count=0;
						}

				} else {
					holder = (ViewHolder) vi.getTag();
				}

				// Read by the same position as packArr, so both lists must have the same length.
				holder.tvTitle.setText(""+Calvin_Info_Utils.calvin_info_namearr.get(position));
				
				holder.img.setImageBitmap(mutablebbitmap);

				// Reassigned on every bind so a recycled row opens the package of its current
				// position.
				holder.btndownload.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {

							Intent ix = new Intent(Intent.ACTION_VIEW);
							ix.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							ix.setData(Uri.parse("market://details?id="+ Calvin_Info_Utils.calvin_info_packArr.get(position)));
							new Calvin_Info_Request_clickcounter(Calvin_Info_Utils.calvin_info_packArr.get(position), getPackageName(), "icon").execute();
							startActivity(ix);
						} catch (Exception ex) {
							
						}
						if(entryInterstitialAd.isLoaded()){
							entryInterstitialAd.show();
						}
						
					}
				});
				
				// A tap on the whole row does the same as the install button.
				vi.setOnClickListener(new View.OnClickListener() {
					
					
					@Override
					public void onClick(View v) {
						try {

							Intent ix = new Intent(Intent.ACTION_VIEW);
							ix.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							ix.setData(Uri.parse("market://details?id="+ Calvin_Info_Utils.calvin_info_packArr.get(position)));
							new Calvin_Info_Request_clickcounter(Calvin_Info_Utils.calvin_info_packArr.get(position), getPackageName(), "icon").execute();
							startActivity(ix);
						} catch (Exception ex) {
						}
						if(entryInterstitialAd.isLoaded()){
							entryInterstitialAd.show();
						}
							
					}
				});
				

				return vi;
			}

			private class ViewHolder {
				ImageView	img;
				Button		btndownload;
				TextView	tvTitle;
				LinearLayout ll_row;
			}
		}

	
}
