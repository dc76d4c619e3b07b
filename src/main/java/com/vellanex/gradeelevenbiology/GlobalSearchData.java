/*
 * Builds the flat list of entries for the app's global search by appending SearchBean items to the
 * shared Global.GlobalSearchList, at one of three scopes: channels with their subjects, the
 * subjects of the current channel, or the modules, chapters and chapter content of the course held
 * in Global.winobj. Each builder sets Global.searchflag to mark which scope it built, and fills
 * the list only when the list is empty. Each entry gets a title, an image name, a target intent
 * chosen by gas.isTablet(), and an id made of '&'-joined positions. The constructor reads the user
 * key that the module builder uses to look up chapter counts in encrypted preferences. Every
 * builder catches and drops its exceptions, so a failure leaves in place whatever entries were
 * already added.
 */
package com.vellanex.gradeelevenbiology;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

public class GlobalSearchData {
	Context mContext;
	/**
	 * Application object, cast from the context's application context. It supplies the module
	 * total, the subject key and the tablet flag for every builder.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Encrypted preferences named "sharedPreferences_" plus the package name. They are read for
	 * the user key and for the per-module chapter counts.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Stored user key, or the empty string when none is saved. It is the last part of every
	 * chapter-count key read below.
	 */
	private String  userKey;
	/**
	 * The context's application must be a GlobalApplicationClass, or the cast throws
	 * ClassCastException.
	 */
	public GlobalSearchData(Context ctx) {
		mContext = ctx;
		gas = (GlobalApplicationClass) mContext.getApplicationContext();
		sharedPreferences = new SecurePreferences(mContext,
		 "sharedPreferences_" + mContext.getPackageName());
		 userKey = sharedPreferences
		 .getString("user_key", "");
	}
	
	/**
	 * With more than one app object, each module becomes an entry followed by its chapters, and
	 * each chapter by its videos, quizzes, tutorials and flashcards. With one app object, that
	 * object's chapters form the top level. All positions in ids are one-based.
	 */
	public void getDataForGlobalSearch(){
		  // Global Search Starts
	  try{
		  Log.d("SearchListTotalModule()", "SearchListTotalModule()"+gas.getTotalModule());
		  // The flag is set before the empty check, so it changes even when an existing list is
		  // kept unchanged.
		  Global.searchflag=3;
     // Only an empty list is filled. Callers must clear it to rebuild, or entries from an earlier
     // scope stay in place.
     if(Global.GlobalSearchList.size()<=0){
     Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"+gas.getTotalModule());
      // More than one app object selects the module-and-chapter layout. Otherwise the else branch
      // reads appobj.get(0), which throws when appobj is empty and ends the build through the
      // catch.
      if(Global.winobj.appobj.size()>1){
      // i runs from 1 to getTotalModule() and indexes appobj at i-1. A total larger than appobj's
      // size throws at the first missing index, after the earlier modules have been added.
      for (int i = 1; i <=gas.getTotalModule(); i++) {
   	   SearchBean SBState= new SearchBean();   	   	
   	   SBState.setTitle(Global.winobj.appobj.get(i-1).getApptitle());
   	   SBState.setImage(Global.winobj.appobj.get(i-1).getAppimagename());
   	   // The module id is just its one-based position, e.g. the second module gets "2".
   	   SBState.setId(String.valueOf(i));
   	   if(gas.isTablet()){
   		SBState.setTargetIntent("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst");// for module
   	   }
   	   else {
 		 SBState.setTargetIntent("com.vellanex.gradeelevenbiology.halfCircleOuterActivityfirst_slab");
 		 }
   	   
     Global.GlobalSearchList.add(SBState);
     // This value is only logged. Its key is built from Global.appid, while the count actually
     // used below is keyed by the subject key.
     Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt("totalsubmodule_" + Global.appid
    		 + "_" + 
    				 i+"_"+userKey+"_", 0));
     
    // The key has the form totalsubmodule_<subjectKey>_<i>_<userKey>_, and a missing key counts as
    // one chapter. E.g. module 2 with a stored count of 4 lists chapters j=1..4 with ids "2&1" to
    // "2&4".
    int totalsubmodule=sharedPreferences.getInt("totalsubmodule_" + gas.getSubjectkey()
  				+ "_" +i+"_" +userKey+"_", 1);
     for(int j=1;j<=totalsubmodule;j++){
    	 SearchBean SBState1= new SearchBean();
   	   // The stored count must not exceed the module's chapter list, or get(j-1) throws and the
   	   // build stops there.
   	   SBState1.setTitle(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getSubtitle());
   	   SBState1.setImage(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getSubimageview());
   	   SBState1.setId(String.valueOf(i)+"&"+String.valueOf(j));
   	  if(gas.isTablet()){
   		// Chapter rows open the chapter-level activity, and the non-tablet variant carries the
   		// "_slab" suffix.
   		SBState1.setTargetIntent("com.vellanex.gradeelevenbiology.halfCircleOuterActivity");// for sub module
       }
       else{
       SBState1.setTargetIntent("com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab");
       }
   	Global.GlobalSearchList.add(SBState1);
   	
   	// Each content kind is added only when its chapter flag is set, and then one entry is added
   	// per list item, in list order.
   	if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).isVideobool()){
   		int videolistlength=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().size();
   		
   		for(int k=0;k<videolistlength;k++){
   			int order=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getOrderno();
   			int brickid=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getTaskid();
   			String video="";
   			// Picks the first URL whose text contains "hd", trying in order streaming, hd, sd,
   			// mobile, http. If none matches, the sd URL is used. E.g. a streaming URL without "hd"
   			// and an hd URL with it gives the hd URL. A null URL here throws and ends the build.
   			if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getStreamingvideo().contains("hd")){
				video=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getStreamingvideo();
			}
			else if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getHdvideo().contains("hd")){
				video=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getHdvideo();
			}
			else if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getSdvideo().contains("hd")){
				video=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getSdvideo();
			}
			else if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getMobilevideo().contains("hd")){
				video=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getMobilevideo();
			}
			else if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getHttpvideo().contains("hd")){
				video=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getHttpvideo();
			}
			else{
				video=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getVideolist().get(k).getSdvideo();
			}
   			
   			SearchBean SBState2= new SearchBean();
   			// Content entries carry the chapter subtitle as their title, so every item of a
   			// chapter shows that chapter's name.
   			SBState2.setTitle(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getSubtitle());
   			// The image is set to the marker "video" rather than an image file name. Quiz,
   			// tutorial and flashcard entries use their own markers the same way.
   			SBState2.setImage("video");
   			
   			if(gas.isTablet()){
   			SBState2.setTargetIntent("com.vellanex.gradeelevenbiology.videoViewActivity");
   			}
   			else{
   			SBState2.setTargetIntent("com.vellanex.gradeelevenbiology.videoViewActivity_slab");
   			}
   			// The id holds module, chapter, order number, task id and the chosen URL. E.g. module
   			// 2, chapter 3, order 5 and task 41 give "2&3&5&41&" followed by the URL.
   			SBState2.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+video);
   			
   			Global.GlobalSearchList.add(SBState2);
	   	}
   	}
   	
   	// Quiz entries follow the video pattern, with the quiz HTML view as the last id segment.
   	if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).isQuizbool()){
   		int quizlistlength=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getQuizlist().size();
   		for(int k=0;k<quizlistlength;k++){
   			int order=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getQuizlist().get(k).getOrderno();
   			int brickid=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getQuizlist().get(k).getTaskid();
   			String quizurl=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getQuizlist().get(k).getQuizhtmlview();		
   			SearchBean SBState3= new SearchBean();
   			SBState3.setTitle(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getSubtitle());
   			SBState3.setImage("quiz");
   			
   			if(gas.isTablet()){
   			SBState3.setTargetIntent("com.vellanex.gradeelevenbiology.newQuiz");
   			}
   			else{
   			SBState3.setTargetIntent("com.vellanex.gradeelevenbiology.newQuiz_slab");
   			}
   			SBState3.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+quizurl);
   			
   			Global.GlobalSearchList.add(SBState3);	
   			
   		}
   	}

	// Tutorial entries follow the same pattern, with the tutorial HTML view as the last id
	// segment.
	if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).isTutorialbool()){
		
   		int tutoriallistlength=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getTutoriallist().size();
   		for(int k=0;k<tutoriallistlength;k++){  			
   		  	int order=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getTutoriallist().get(k).getOrderno();
   			int brickid=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getTutoriallist().get(k).getTaskid();
   			String tutorialurl=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getTutoriallist().get(k).getTutorialhtmlview();
			SearchBean SBState4= new SearchBean();
			SBState4.setTitle(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getSubtitle());
			SBState4.setImage("tutorial");
			
			if(gas.isTablet()){
			SBState4.setTargetIntent("com.vellanex.gradeelevenbiology.tutorialActivity");
			}
			else{
			SBState4.setTargetIntent("com.vellanex.gradeelevenbiology.tutorialActivity_slab");
			}
			SBState4.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+tutorialurl);
			
			Global.GlobalSearchList.add(SBState4);
   		}	
   	}
   
	
   
	// Flashcard entries follow the same pattern, with the flashcard HTML view as the last id
	// segment.
	if(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).isCardbool()){
		int flashcardlistlength=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getFlashcardlist().size();
   		for(int k=0;k<flashcardlistlength;k++){
   			int order=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getFlashcardlist().get(k).getOrderno();
   			int brickid=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getFlashcardlist().get(k).getTaskid();
   			String flashcardsurl=Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getFlashcardlist().get(k).getFlashcardhtmlview();
   			SearchBean SBState5= new SearchBean();
   			SBState5.setTitle(Global.winobj.appobj.get(i-1).getChapterlist().get(j-1).getSubtitle());
   			SBState5.setImage("flashcard");
   			
   			if(gas.isTablet()){
   			SBState5.setTargetIntent("com.vellanex.gradeelevenbiology.flashcard");
   			}
   			else{
   			SBState5.setTargetIntent("com.vellanex.gradeelevenbiology.flashcard_slab");
   			}
   			SBState5.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+flashcardsurl);
   			
   			Global.GlobalSearchList.add(SBState5);
   	   	}
	   	}
      }
      }
      }
      else{
   	   // Single-app-object course: here i counts chapters of appobj.get(0), bounded by
   	   // getTotalModule(), and no chapter count is read from preferences.
   	   for (int i = 1; i <=gas.getTotalModule(); i++) {
   		   SearchBean SBState= new SearchBean();
   		   
   		   SBState.setTitle(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getSubtitle());
   		   SBState.setImage(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getSubimageview());
   		   // Chapter ids here are just i, e.g. the third chapter gets "3".
   		   SBState.setId(String.valueOf(i));
   		  if(gas.isTablet()){
      		 // These rows are chapters, so they open the chapter-level activity, the same one the
      		 // j entries use in the multi-module branch.
      		 SBState.setTargetIntent("com.vellanex.gradeelevenbiology.halfCircleOuterActivity");// for module
   	   }
   	   else{
   		SBState.setTargetIntent("com.vellanex.gradeelevenbiology.halfCircleOuterActivity_slab");
   	   }
   		  
   		   Global.GlobalSearchList.add(SBState);
   		   // This value is only logged and does not affect the entries built.
   		   Log.d("submodulelength", "submodulelength"+sharedPreferences.getInt("totalsubmodule_" + Global.appid
   		   		 + "_" + 
   		   				 i+"_"+userKey+"_", 0));
   		   
   		   if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).isVideobool()){
   			   int videolistlength=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().size();
   			   
   			   for(int k=0;k<videolistlength;k++){
   				   int order=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getOrderno();
   				   int brickid=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getTaskid();
   				   String video="";
   				   // Same URL choice as the multi-module branch: the first of streaming, hd, sd,
   				   // mobile or http that contains "hd", otherwise sd.
   				   if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getStreamingvideo().contains("hd")){
   						video=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getStreamingvideo();
   					}
   					else if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getHdvideo().contains("hd")){
   						video=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getHdvideo();
   					}
   					else if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getSdvideo().contains("hd")){
   						video=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getSdvideo();
   					}
   					else if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getMobilevideo().contains("hd")){
   						video=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getMobilevideo();
   					}
   					else if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getHttpvideo().contains("hd")){
   						video=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getHttpvideo();
   					}
   					else{
   						video=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getVideolist().get(k).getSdvideo();
   					}
   				   
   				   SearchBean SBState2= new SearchBean();
   				   SBState2.setTitle(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getSubtitle());
   				   SBState2.setImage("video");
   				  if(gas.isTablet()){
   				   SBState2.setTargetIntent("com.vellanex.gradeelevenbiology.videoViewActivity");
   				  }
   				  else{
   				  SBState2.setTargetIntent("com.vellanex.gradeelevenbiology.videoViewActivity_slab");
   				  }
   				   // The id lacks the chapter segment of the multi-module form. E.g. chapter 3,
   				   // order 5 and task 41 give "3&5&41&" followed by the URL, one segment fewer.
   				   SBState2.setId(String.valueOf(i)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+video);
   				   Global.GlobalSearchList.add(SBState2);
   			   }
   		   }
   		   
   		   if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).isQuizbool()){
   			   int quizlistlength=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getQuizlist().size();
   			   for(int k=0;k<quizlistlength;k++){
   				   int order=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getQuizlist().get(k).getOrderno();
   				   int brickid=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getQuizlist().get(k).getTaskid();
   				   String quizurl=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getQuizlist().get(k).getQuizhtmlview();		
   				   SearchBean SBState3= new SearchBean();
   				   SBState3.setTitle(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getSubtitle());
   				   SBState3.setImage("quiz");
   				   
   				  if(gas.isTablet()){
   				   SBState3.setTargetIntent("com.vellanex.gradeelevenbiology.newQuiz");
   				  }
   				  else {
   				  SBState3.setTargetIntent("com.vellanex.gradeelevenbiology.newQuiz_slab");
   				  }
   				   
   				   // Quiz ids use the same shorter form, ending with the quiz HTML view.
   				   SBState3.setId(String.valueOf(i)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+quizurl);
   				   
   				   Global.GlobalSearchList.add(SBState3);		
   			   }
   		   }
   		   
   		   if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).isTutorialbool()){
   			   int tutoriallistlength=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getTutoriallist().size();
   			   for(int k=0;k<tutoriallistlength;k++){
   				   int order=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getTutoriallist().get(k).getOrderno();
   				   int brickid=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getTutoriallist().get(k).getTaskid();
   				   String tutorialurl=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getTutoriallist().get(k).getTutorialhtmlview();
   				   SearchBean SBState4= new SearchBean();
   				   SBState4.setTitle(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getSubtitle());
   				   SBState4.setImage("tutorial");
   				   
   				   if(gas.isTablet()){
   				   SBState4.setTargetIntent("com.vellanex.gradeelevenbiology.tutorialActivity");
   				   }
   				   else{
   				   SBState4.setTargetIntent("com.vellanex.gradeelevenbiology.tutorialActivity_slab");
   				   }
   				   // Tutorial ids use the same shorter form, ending with the tutorial HTML view.
   				   SBState4.setId(String.valueOf(i)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+tutorialurl);
   				   Global.GlobalSearchList.add(SBState4);		
   			   }
   		   }
   		   
   		   if(Global.winobj.appobj.get(0).getChapterlist().get(i-1).isCardbool()){
   			   int flashcardlistlength=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getFlashcardlist().size();
   			   for(int k=0;k<flashcardlistlength;k++){
   				   int order=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getFlashcardlist().get(k).getOrderno();
   				   int brickid=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getFlashcardlist().get(k).getTaskid();
   				   String flashcardsurl=Global.winobj.appobj.get(0).getChapterlist().get(i-1).getFlashcardlist().get(k).getFlashcardhtmlview();
   				   SearchBean SBState5= new SearchBean();
   				   SBState5.setTitle(Global.winobj.appobj.get(0).getChapterlist().get(i-1).getSubtitle());
   				   SBState5.setImage("flashcard");
   				   
   				   if(gas.isTablet()){
   				   SBState5.setTargetIntent("com.vellanex.gradeelevenbiology.flashcard");
   				   }
   				   else{
   				   SBState5.setTargetIntent("com.vellanex.gradeelevenbiology.flashcard_slab");
   				   }
   				    // Flashcard ids use the same shorter form, ending with the flashcard HTML
   				    // view.
   				    SBState5.setId(String.valueOf(i)+"&"+String.valueOf(order)+"&"+String.valueOf(brickid)+"&"+flashcardsurl);
   				   Global.GlobalSearchList.add(SBState5);		
   			   }
   		   }
   	   }
   	   }// else inner end
     } // if end
	  } catch(Exception e){} // catch end
  // Global Search Ends
}
	/**
	 * Builds channel-scope entries from the channels of Global.rootarray at Global.rootid, with
	 * each channel followed by its subjects. Positions are zero-based, unlike in the module
	 * builder: the second subject of the first channel gets id "0&1".
	 */
	void getDataForGlobalSearchchannel(){
		try{
		// The flag value 1 marks the channel scope and is set even when the list is kept
		// unchanged.
		Global.searchflag=1;
		if(Global.GlobalSearchList.size()<=0){
		Log.d("channela size", "channelsize"+Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
		// An invalid Global.rootid throws here, and the catch leaves the list empty.
		for (int i = 0; i < Global.rootarray.get(Global.rootid).getRootchannelBeans().size(); i++) {
	  		   SearchBean sb = new SearchBean();
	  		   sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());
	  		   sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());
	  		   sb.setId(String.valueOf(i));
	  		   
	  		   if(gas.isTablet()){
		  		   
	  		   sb.setTargetIntent("com.vellanex.gradeelevenbiology.goSalesTrainActivity");// for channel
	   	   }
	   	   else{
	   		sb.setTargetIntent("com.vellanex.gradeelevenbiology.goSalesTrainActivity_slab");
	   	   }
	  		   
	  		   // Each channel is added before its subjects, so its subjects follow it directly in
	  		   // the list.
	  		   Global.GlobalSearchList.add(sb);
	  		   for (int j = 0; j < Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size(); j++) {
	  			   
	  			 SearchBean sb1= new SearchBean();
	  			sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());
	  			 sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());
	  			 // The subject id pairs the channel index with the subject index, both zero-based.
	  			 sb1.setId(String.valueOf(i)+"&"+String.valueOf(j)); 
	  			
	  			 
	  			 if(gas.isTablet()){	  				   
	  			 // Subject rows open the module activity, or its "_slab" variant on non-tablets.
	  			 sb1.setTargetIntent("com.vellanex.gradeelevenbiology.module");// for subject
		   	   }
		   	   else{
		   		sb1.setTargetIntent("com.vellanex.gradeelevenbiology.module_slab");
		   	   }
	  			 
	 		     Global.GlobalSearchList.add(sb1);	  			   
	  		   }
		}
		}
  	 } catch(Exception e){}
			  		   
  	   // Global Search Ends
	}
	
	/**
	 * Builds subject-scope entries: only the subjects of channel Global.channelid under root
	 * Global.rootid. Each entry's id is its zero-based index, e.g. the third subject gets "2".
	 */
	void getDataForGlobalSearchSubject(){
		try{
		// The flag value 2 marks the subject scope and is set before the empty check.
		Global.searchflag=2;
		if(Global.GlobalSearchList.size()<=0){
			// An invalid Global.channelid or Global.rootid throws on the first access, and the
			// catch leaves the list empty.
			for (int j=0;j<Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size();j++){
	  			   SearchBean sb1= new SearchBean();
	  			   Log.d("loop", "loop"+ Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
	  			   		  			   
	  			   sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
	  			   sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());
	  			   sb1.setId(String.valueOf(j));
	  			   
	  			  if(gas.isTablet()){	  				   
	  			   sb1.setTargetIntent("com.vellanex.gradeelevenbiology.module");// for subject
		   	   }
		   	   else{
		   		sb1.setTargetIntent("com.vellanex.gradeelevenbiology.module_slab");
		   	   }
	  			   Global.GlobalSearchList.add(sb1);
	  		   }
			 // The list was empty on entry, so this size equals the number of subjects just added.
			 Log.d("list size", "list size"+Global.GlobalSearchList.size());
	    }
		} catch(Exception e){}				  		   
	  	  		   // Global Search Ends
	}

}
