/*
 * Keeps a back stack of BasePage instances and drives their lifecycle hooks as pages are started,
 * pushed, popped, replaced or jumped to. Every transition ends in showPage, which either places
 * the page inside the sliding-menu container or, for a page not yet loaded, sets the page's own
 * view as the activity content and restores the container later. A page being left gets onResume,
 * plus onPause when it is removed; the page becoming current gets onCreate; and a page returned to
 * by popping first gets onEvent with the popped page's type.
 */
package unnamed;

import java.util.ArrayList;

public class PageNavigator {
	private ArrayList pageStack = new ArrayList();
	private BasePage currentPage;
	private boolean contentReplaced = false;

	/**
	 * contentReplaced records that the activity content is a bare page view, so the next loaded
	 * page also restores the container as content.
	 */
	private void showPage(BasePage page) {
		if(page != null) {
			if(page.isLoaded()) {
				SlidingMenuPage.getInstance().showPage(page);
				if(contentReplaced) {
					LabelTable.mainActivity.setContentView(SlidingMenuPage.getInstance().getView());
					contentReplaced = false;
				}
			} else {
				LabelTable.mainActivity.setContentView(page.getView());
				contentReplaced = true;
			}
			
			
			// Clears focus on the whole window after each switch.
			LabelTable.mainActivity.getWindow().getDecorView().clearFocus();
		}
	}

	public void pauseCurrent() {
		if(currentPage != null) {
			// Calls onResume, the same hook used on a page that is being left.
			currentPage.onResume();
		}
	}

	public void startPageWithMode(Class pageClass,byte pageType,Object data)
	{
		if(currentPage != null){
			currentPage.onResume();
		}
		try {
			// Reflection requires a public no-argument constructor.
			currentPage = (BasePage) pageClass.newInstance();
			currentPage.setPageType(pageType);
			currentPage.onLoadView(data);
			currentPage.onCreate();;

		} catch (InstantiationException e) {
			e.printStackTrace();
			// On these failures currentPage still holds the old page, which gets onCreate again
			// and is not pushed.
			resumeCurrent();
			return;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			resumeCurrent();
			return;
		} catch (Exception e) {
			// Any other exception is only printed; the new, possibly half-set-up page is still
			// shown and pushed.
			e.printStackTrace();
		}
		showPage(currentPage);
		pageStack.add(currentPage);
	}

	public void startPage(Class pageClass,Object data)
	{
		if (currentPage != null) {
			currentPage.onResume();
		}
		try {
			currentPage = (BasePage) pageClass.newInstance();
			currentPage.onLoadView(data);
			currentPage.onCreate();;
		} catch (InstantiationException e) {
			e.printStackTrace();
			resumeCurrent();
			return;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			resumeCurrent();
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
		showPage(currentPage);
		pageStack.add(currentPage);
	}

	public void navigatePage(Class pageClass, Object data, byte pageType) {

		// Type 0 always starts a fresh instance, type 1 reuses one already on the stack, and any
		// other value does nothing.
		switch(pageType){
		case 0:
			startPage(pageClass, data);
			break;

		case 1:
			boolean flag = false;
			ArrayList page= new ArrayList();
			// Scans from the bottom and stops at the first instance of the class: for stack [A, B,
			// C] and class B, B becomes current and C is dropped without callbacks, leaving [A,
			// B].
			for(int i=0; i < this.pageStack.size(); i++) {
				if(pageClass.equals((((BasePage) this.pageStack.get(i)))
						.getClass())) {
					flag = true;
					currentPage = (BasePage) this.pageStack.get(i);
					try {
						currentPage.onCreate();
						currentPage.onData(data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					showPage(currentPage);
					page.add(currentPage);
					break;
				} else {
					page.add(this.pageStack.get(i));
				}
			}

			// With no instance found, a fresh one is started as in type 0.
			if (!flag) {
				startPage(pageClass, data);
			} else {
				this.pageStack = page;
			}
			break;
		}

	}

	public void popPage(Object data) {
		// The root page is never popped; with a single page only System.gc runs.
		if (pageStack.size() > 1) {
			currentPage = (BasePage)pageStack.remove(pageStack.size()-1);

			// The popped page's type is passed to the page below as onEvent's pageType.
			byte pageType = currentPage.getPageType();
			currentPage.onResume();
			currentPage.onPause();
			currentPage = (BasePage)pageStack.get(pageStack.size() - 1);
			try {
				currentPage.onEvent(pageType, data);
				currentPage.onCreate();
			} catch (Exception e) {
				e.printStackTrace();
			}
			showPage(currentPage);
		}
		System.gc();
	}

	public void pushPage(BasePage basePage,Object data){
		if (this.currentPage != null) {
			this.currentPage.onResume();
		}
		try {
			// Uses the caller's instance instead of creating one by reflection.
			this.currentPage = basePage;
			this.currentPage.onLoadView(data);
			this.currentPage.onCreate();
		} catch (Exception e) {
			e.printStackTrace();
		}
		showPage(this.currentPage);
		pageStack.add(this.currentPage);
	}

	public void popPages(boolean isRoot,int pageNum, Object data) {
		if (pageStack.size() > 1 && pageNum <= pageStack.size()) {
			
			// Example: with 4 pages, pageNum 2 pops 2 and leaves 2, while isRoot pops 3 and keeps
			// only the root; a pageNum above the stack size pops nothing.
			int n = isRoot ? pageStack.size()-1 : Math.min(pageNum, pageStack.size()-1);
			byte pageType = 0;
			
			for(int i = 0; i < n ; i++){
				currentPage = (BasePage)pageStack.remove(pageStack.size()-1);
				// Only the topmost removed page's type is kept for onEvent.
				pageType = (i==0) ? currentPage.getPageType() : pageType;
				currentPage.onResume();
				currentPage.onPause();
			}
			
			currentPage = (BasePage)pageStack.get(pageStack.size()-1);
			try {
				currentPage.onEvent(pageType, data);
				currentPage.onCreate();
			} catch (Exception e) {
				e.printStackTrace();
			}
			showPage(currentPage);
		}
		System.gc();
	}

	public void resumeCurrent() {
		if(currentPage != null) {
			currentPage.onCreate();
		}
	}

	public void replacePage(Class pageClass, Object data) {
		if(currentPage != null) {
			currentPage.onResume();
			currentPage.onPause();
			// Assumes a non-null currentPage is the top of the stack.
			pageStack.remove(pageStack.size()-1);
		}
		try {
			currentPage = (BasePage) pageClass.newInstance();
			currentPage.onLoadView(data);
			currentPage.onCreate();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If instantiation failed, currentPage is still the removed page, so it is shown and
		// pushed back.
		showPage(currentPage);
		pageStack.add(currentPage);
	}
	
	public void stopCurrent() {
		if(currentPage != null) {
			currentPage.onDestroy();
		}
	}
	
	public void clearAll() {
		
		if(currentPage != null) {
			currentPage.onPause();
		}
		
		currentPage = null;
		pageStack.clear();
		// Leaves pageStack null, so methods that use it throw afterwards; no page is current.
		pageStack = null;
	}

	public boolean goBack() {
		// Returns false with one page or fewer; otherwise the current page's shouldLoad decides,
		// and FocusNewsPage's pops the page itself.
		if (pageStack.size() <= 1) {
			return false;
		} else {
			currentPage.shouldLoad();
			return true;
		}
	}
	
	public BasePage getCurrentPage() {
		return currentPage;
	}
	
}
