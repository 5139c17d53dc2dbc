package com.velrono.android.basicarc.present;

import com.velrono.android.base.interfaces.IFragmentLifeObservable;

/**
 * A presenter that follows its fragment's life: it observes the fragment from its creation until
 * the fragment is destroyed.
 */
public abstract class FragmentLifecyclePresenter implements IFragmentLifeObservable.Observer {

    private final IFragmentLifeObservable mLifeObservable;

    public FragmentLifecyclePresenter(IFragmentLifeObservable lifeObservable) {
        mLifeObservable = lifeObservable;
        lifeObservable.addObserver(this);
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
        mLifeObservable.removeObserver(this);
    }
}
