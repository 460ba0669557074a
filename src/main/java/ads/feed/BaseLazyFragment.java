package ads.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyFragment extends Fragment {
  //1、对应Fragment的View是否创建
  public boolean viewCreated = false;
  //2、对用户是否可见
  public boolean userVisible = false;
  //3、是否可以加载数据
  public boolean pendingLoad = true;

  @Nullable
  @Override
  public final View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    View view = createContentView(inflater, container);
    viewCreated = true;
    if (userVisible && pendingLoad) {
      lazyLoad();
      pendingLoad = false;
    }
    return view;
  }

  public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container);

  @Override
  public void onDestroyView() {
    viewCreated = false;
    userVisible = false;
    super.onDestroyView();
  }

  @Override
  public final void setUserVisibleHint(boolean isUserVisible) {
    if (isUserVisible) {
      userVisible = true;
      if (viewCreated && pendingLoad) {
        lazyLoad();
        pendingLoad = false;
      }
    } else {
      userVisible = false;
    }
    super.setUserVisibleHint(isUserVisible);
  }

  //加载数据
  public abstract void lazyLoad();
}
