/*
 * Holds the state of a step-by-step onboarding flow: the current step, which steps were shown, the
 * goals and topics the user picks, and up to three series ids to preview. advanceStep drives the
 * flow, calling pickRandomSeries to choose series from the picked goal and topic pools, then
 * skipping any step whose statement or series is missing and publishing the landing step on
 * onboardingState. Series LiveData and remote-config statements are built lazily on first request
 * and cached in fields. The constructor wires singletons from AppHelper, creating the remote
 * source and tracker on first use.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.zallenia.R;
import com.zallenia.data.network.retrofit.service.OnboardingService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class OnboardingViewModel extends BaseViewModel {
    /**
     * Typed as AnalyticsTracker but filled from AnalyticsTrackerImpl.instance;
     * setCategoriesStepDone casts it to AnalyticsTracker2 to save the picked categories.
     */
    public final AnalyticsTracker onboardingRepository;

    /**
     * Order the flow walks by position: advanceStep finds the current value with indexOf and moves
     * to the next entry, so reordering this list reorders the flow. 999 is the terminal entry;
     * advancing past it goes out of range, and the catch in advanceStep pins the step back to 999.
     */
    public final List<Integer> steps = new ArrayList<Integer>() {
        {
            add(0);
            add(1);
            add(2);
            add(3);
            add(4);
            add(5);
            add(6);
            add(7);
            add(8);
            add(9);
            add(10);
            add(999);
        }
    };

    /**
     * Starts at the first entry, 0. onboardingState is seeded with the same value.
     */
    public Integer currentStep = steps.get(0);
    /**
     * Starts as 0, and in this class only advanceStep sets it afterwards.
     */
    public final MutableLiveEvent<Integer> onboardingState = new MutableLiveEvent<>(currentStep);

    /**
     * Steps displayed at least once; fragments check and mark it so their view analytics go out
     * once per view model, as the end fragment does with step 10.
     */
    public final Set<Integer> shownSteps = new HashSet<>();

    // The app container's scheduler, held here and never used: dropped (no Scheduler in the app).

    public final String seriesId;
    /**
     * nextSeriesId is drawn from goalIds and pendingSeriesId from topicIds by pickRandomSeries;
     * either stays null while its pool is empty, and steps 8 and 9 are then skipped.
     */
    public String nextSeriesId;
    public String pendingSeriesId;
    public Statement statement1;
    public Statement statement2;

    /**
     * Built lazily by the get*Series methods and bound to the id present at the first call;
     * reassigning an id later does not rebind a cached LiveData.
     */
    public LiveData<ChangeResult> currentSeries;
    public LiveData<ChangeResult> nextSeries;
    public LiveData<ChangeResult> pendingSeries;

    public final MutableLiveEvent<Void> finishSignal = new MutableLiveEventImpl<>();

    public final MutableLiveEvent<ApiError> errorEvent = new MutableLiveEventImpl<>();

    /**
     * finishSignal is posted for every result, a null one included, while the login or
     * registration event, named by isLogin, is sent only when a user came back.
     */
    public final ResultCallback<AuthResult> authCallback = new ResultCallback<AuthResult>() {
        @Override
        public void onResult(AuthResult data) {
            finishSignal.post(null);

            if (data != null && data.user != null) {
                AnalyticsEventBuilder event = new AnalyticsEventBuilder(data.isLogin ? "login" : "registration");
                Analytics.sendUserEvent(data.user, true, event.properties, "auth_type", event);
            }
        }

        @Override
        public void onError(ApiError error) {
            // Errors do not post finishSignal; they reach only errorEvent.
            errorEvent.post(error);
        }
    };

    /**
     * Goal choices, each with an id, a title, an image address and the series ids it maps to. The
     * same series id appears under several goals and topics; the id sets built from picks are
     * HashSets, so repeats collapse.
     */
    public final List<GoalItem> goals = new ArrayList<GoalItem>() {
        {
            add(new GoalItem("37b5f7ad-1fd8-4de1-a1a7-d0a26ac47ba8", "Get inspired",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Ffiction.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c3");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c8");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c9");
                            add("aaaa0000-aaaa-0000-0001-000000000000");
                            add("ed835c6d-5211-427d-8976-8d8c73ecac3a");
                        }
                    }));

            add(new GoalItem("63891d97-c95a-4f1f-86da-1af655b20f68", "Gain education",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Fscience.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c1");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c2");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c9");
                            add("aaaa0000-aaaa-0000-0005-000000000000");
                            add("1de7bc7f-273d-40c9-874b-c4d976fb69ce");
                        }
                    }));

            add(new GoalItem("51e100f9-fb7e-4637-aad6-b4883a6126db", "Enhance my relationship",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Fculture.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c0");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c4");
                            add("aaaa0000-aaaa-0000-0002-000000000000");
                            add("320f6517-d1d2-40b2-a438-ef62192378e0");
                        }
                    }));

            add(new GoalItem("91edcbbf-72ce-4ce2-90ed-216128b2aa19", "Move forward in career",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Ftechnology.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c1");
                            add("aaaa0000-aaaa-0000-0003-000000000000");
                            add("aaaa0000-aaaa-0000-0001-000000000000");
                            add("aaaa0000-aaaa-0000-0005-000000000000");
                            add("1de7bc7f-273d-40c9-874b-c4d976fb69ce");
                        }
                    }));

            add(new GoalItem("0731cf03-f5f5-4c9c-8871-1b7e9e13daf0", "Get over creative block",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Fart.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c3");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c8");
                            add("aaaa0000-aaaa-0000-0001-000000000000");
                        }
                    }));

            add(new GoalItem("a62c8571-ee2b-4c7f-9531-be87b69fc0b7", "Learn new things",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Feducation.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c1");
                            add("1ba1924e-148d-4bf8-b645-ab98045c89b4");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c3");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c9");
                            add("1de7bc7f-273d-40c9-874b-c4d976fb69ce");
                        }
                    }));

            add(new GoalItem("da2a42f6-f951-49c2-98bc-68f44559d504", "Stay informed about news",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Fnews.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c9");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c2");
                            add("ed835c6d-5211-427d-8976-8d8c73ecac3a");
                        }
                    }));

            add(new GoalItem("585c2328-a4e4-481b-874b-874b029bdce2", "Improve well-being",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Fleisure.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c3");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c8");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c6");
                            add("aaaa0000-aaaa-0000-0004-000000000000");
                            add("1de7bc7f-273d-40c9-874b-c4d976fb69ce");
                        }
                    }));

            add(new GoalItem("4b2dad19-8c05-46a6-ab09-f8ee16bfe68a", "Get additional motivation",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Fcrime.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c8");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c2");
                            add("aaaa0000-aaaa-0000-0001-000000000000");
                            add("aaaa0000-aaaa-0000-0005-000000000000");
                        }
                    }));

            add(new GoalItem("2a6e65b4-64da-42de-9001-23ddc80f0752", "Listen to comedy",
                    "https://firebasestorage.googleapis.com/v0/b/assets.example/o/onboarding%2Fv4%2Fdefault%2Fgoals%2Fcomedy.png?alt=media",
                    new ArrayList<String>() {
                        {
                            add("aaaa0000-aaaa-0000-0000-000000000000");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c7");
                            add("a7a08cb6-c4fa-493a-a08a-12796c59a8c5");
                        }
                    }));
        }
    };

    /**
     * Series ids from the goals the user picked; the pool nextSeriesId is drawn from.
     */
    public final Set<String> goalIds = new HashSet<>();

    /**
     * Topic choices with the series each maps to. The last eight carry empty lists, so picking
     * only those leaves topicIds empty and step 9 is skipped.
     */
    public final List<Category> topics = new ArrayList<Category>() {
        {
            add(new Category("30a756c6-9bf9-4ea5-9b31-bba0b0502f71", "Sexuality", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c0");
                    add("aaaa0000-aaaa-0000-0002-000000000000");
                    add("320f6517-d1d2-40b2-a438-ef62192378e0");
                }
            }));

            add(new Category("e6f80d8e-1baa-4022-a140-3eaafe0c4a0b", "Technology", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c1");
                    add("1de7bc7f-273d-40c9-874b-c4d976fb69ce");
                }
            }));

            add(new Category("7c4c0e6d-9a2b-4c25-aed8-2782c986f4fe", "Business", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c1");
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c2");
                    add("ed835c6d-5211-427d-8976-8d8c73ecac3a");
                    add("1de7bc7f-273d-40c9-874b-c4d976fb69ce");
                    add("aaaa0000-aaaa-0000-0001-000000000000");
                }
            }));

            add(new Category("841e2ae1-f011-4d6f-b5fe-f17813a50fee", "Society & Culture", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c4");
                    add("aaaa0000-aaaa-0000-0003-000000000000");
                    add("aaaa0000-aaaa-0000-0001-000000000000");
                    add("bea798ee-c6e2-4c77-a90c-306a70f79d30");
                }
            }));

            add(new Category("279531a0-f9da-4be1-bbcc-7221f55c9c8e", "Fiction", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c5");
                }
            }));

            add(new Category("630137ee-15b6-4a8e-b64e-e7004472bfd5", "Health & Fitness", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c3");
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c6");
                    add("aaaa0000-aaaa-0000-0004-000000000000");
                }
            }));

            add(new Category("9e481fe1-d331-492b-92a0-ca31487c61b1", "Sports", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c6");
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c3");
                    add("aaaa0000-aaaa-0000-0004-000000000000");
                }
            }));

            add(new Category("4e704593-8873-4052-a35c-0dcc499edb02", "True Crime", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c7");
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c5");
                }
            }));

            add(new Category("42895efe-0119-46f0-a776-11691ef28445", "Leisure", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c8");
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c3");
                }
            }));

            add(new Category("07c70514-e33d-4c63-a88d-15c88f0626e5", "Science", new ArrayList<String>() {
                {
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c9");
                }
            }));

            add(new Category("d822d61b-c32e-4e41-b1aa-4941c15dcd3b", "Comedy", new ArrayList<String>() {
                {
                    add("aaaa0000-aaaa-0000-0000-000000000000");
                }
            }));

            add(new Category("d13722e1-da3c-4266-8a67-8343bc6ce111", "Education", new ArrayList<String>() {
                {
                    add("aaaa0000-aaaa-0000-0005-000000000000");
                    add("a7a08cb6-c4fa-493a-a08a-12796c59a8c1");
                    add("1de7bc7f-273d-40c9-874b-c4d976fb69ce");
                    add("aaaa0000-aaaa-0000-0003-000000000000");
                }
            }));

            add(new Category("fcb1c63a-1908-49f0-b091-aedd2a097c24", "Government", new ArrayList<>()));

            add(new Category("b19a68bb-5bb3-43c1-80ec-25042ba0ee34", "News", new ArrayList<>()));

            add(new Category("1bf62301-8507-4240-88e2-7afe014acc84", "History", new ArrayList<>()));

            add(new Category("8542ce41-c40c-4279-ab96-c17f3156393c", "Religion & Spirituality", new ArrayList<>()));

            add(new Category("65545b06-8229-4889-b5ae-b93f86ff9a31", "TV & Film", new ArrayList<>()));

            add(new Category("8b01a1a0-0dae-43b6-a5da-803b2c85ace3", "Arts", new ArrayList<>()));

            add(new Category("b9eb6498-4748-4a40-8c2c-1fb5b790d257", "Music", new ArrayList<>()));

            add(new Category("e6e71902-d79e-4715-9e17-d072ccfc5312", "Kids & Family", new ArrayList<>()));
        }
    };

    /**
     * Union of the series lists of every category passed to setCategoriesStepDone, which only adds
     * to it; the pool for pendingSeriesId.
     */
    public final Set<String> topicIds = new HashSet<>();

    /**
     * Listening-time choices, each with a stable key, a display label and a drawable.
     */
    public final List<TimeToListenItem> timeSlots = new ArrayList<TimeToListenItem>() {
        {
            add(new TimeToListenItem("after_morning_coffee", "After morning coffee", R.drawable.img_time_to_listen_1));
            add(new TimeToListenItem("while_commuting", "While commuting", R.drawable.img_time_to_listen_2));
            add(new TimeToListenItem("during_my_lunch_break", "During my lunch break", R.drawable.img_time_to_listen_3));
            add(new TimeToListenItem("before_going_sleep", "Before going sleep", R.drawable.img_time_to_listen_4));
            add(new TimeToListenItem("any_spare_time", "Any spare time", R.drawable.img_time_to_listen_5));
        }
    };

    public final ContentRepository contentRepository = AppHelper.sharedInstance.getContentRepository();

    /** The sign-in repository the image login step signs in through (the sign-in screens' own). */
    public final AuthRepository authRepository = AuthRepositoryImpl.getInstance();

    /** Where the series link step sends the follow choice. */
    public final UserActionsRepository actionsRepository;

    /**
     * Creates the onboarding service on the shared Retrofit client if it is absent, then creates
     * the remote source and tracker singletons if absent and reuses them otherwise. The tracker
     * and the user-actions repository share that one remote source. A null args bundle leaves
     * seriesId null, which makes advanceStep skip step 7.
     */
    public OnboardingViewModel(Bundle args) {
        AppSettings settings = AppHelper.sharedInstance.getAppSettings();
        RepositoryProvider provider = AppHelper.sharedInstance.repositoryProvider;
        provider.ensureComponent();
        Component store = provider.getStore();
        RetrofitClient factory = provider.component;
        if (factory.onboardingService == null) {
            factory.onboardingService = factory.retrofit.create(OnboardingService.class);
        }
        OnboardingService service = factory.onboardingService;
        if (OnboardingRemoteSource.instance == null) {
            synchronized (OnboardingRemoteSource.lock) {
                OnboardingRemoteSource.instance = new OnboardingRemoteSource(store, service);
            }
        }
        OnboardingRemoteSource remoteSource = OnboardingRemoteSource.instance;
        if (AnalyticsTrackerImpl.instance == null) {
            synchronized (AnalyticsTrackerImpl.lock) {
                AnalyticsTrackerImpl.instance = new AnalyticsTrackerImpl(settings, remoteSource);
            }
        }
        this.onboardingRepository = AnalyticsTrackerImpl.instance;
        this.actionsRepository = new UserActionsRepositoryImpl(remoteSource);
        this.seriesId = args == null ? null : args.getString("app.intent.extra.SERIES_ID");
    }

    /**
     * Guards the fetch with isEmptyText so callers can pass ids that may be unset, as
     * pickRandomSeries does for all three.
     */
    public final void prefetchSeries(String id) {
        if (!AppUtils.isEmptyText(id)) {
            contentRepository.fetchSeries(id);
        }
    }

    /**
     * Acts only while the current step is 1 or 2; advanceStep calls it before moving, so the picks
     * are made when leaving those steps and may be redrawn on leaving step 2. seriesId is removed
     * from both pools so neither pick repeats it. The smaller pool (topics on a tie) draws first
     * and its pick is removed from the other, so one call never gives both the same id. Example:
     * goals {A, B}, topics {A}: pending = A, goals become {B}, next = B. An empty pool leaves its
     * id at its previous value.
     */
    public final void pickRandomSeries() {
        if (currentStep == 1 || currentStep == 2) {
            List<String> goals = new ArrayList<>(goalIds);
            List<String> topics = new ArrayList<>(topicIds);

            if (!AppUtils.isEmptyText(seriesId)) {
                goals.remove(seriesId);
                topics.remove(seriesId);
            }

            if (goals.size() >= topics.size()) {
                if (topics.size() != 0) {
                    pendingSeriesId = topics.get(new Random().nextInt(topics.size()));
                    goals.remove(pendingSeriesId);
                }

                if (goals.size() != 0) {
                    nextSeriesId = goals.get(new Random().nextInt(goals.size()));
                }
            } else {
                if (goals.size() != 0) {
                    nextSeriesId = goals.get(new Random().nextInt(goals.size()));
                    topics.remove(nextSeriesId);
                }

                if (topics.size() != 0) {
                    pendingSeriesId = topics.get(new Random().nextInt(topics.size()));
                }
            }

            // seriesId is not drawn but is prefetched too, since step 7 depends on it.
            prefetchSeries(seriesId);
            prefetchSeries(nextSeriesId);
            prefetchSeries(pendingSeriesId);
        }
    }

    /**
     * Returns null while pendingSeriesId is unset; the first call with an id creates and caches
     * the LiveData and prefetches, and later calls return the cache. getNextSeries and
     * getCurrentSeries follow the same pattern for their ids.
     */
    public LiveData<ChangeResult> getPendingSeries() {
        if (pendingSeries == null && !AppUtils.isEmptyText(pendingSeriesId)) {
            pendingSeries = contentRepository.getSeriesLive(pendingSeriesId);
            prefetchSeries(pendingSeriesId);
        }

        return pendingSeries;
    }

    public LiveData<ChangeResult> getNextSeries() {
        if (nextSeries == null && !AppUtils.isEmptyText(nextSeriesId)) {
            nextSeries = contentRepository.getSeriesLive(nextSeriesId);
            prefetchSeries(nextSeriesId);
        }

        return nextSeries;
    }

    public LiveData<ChangeResult> getCurrentSeries() {
        if (currentSeries == null && !AppUtils.isEmptyText(seriesId)) {
            currentSeries = contentRepository.getSeriesLive(seriesId);
            prefetchSeries(seriesId);
        }

        return currentSeries;
    }

    /**
     * Parsed once from remote config; if the parser gives null the field stays null, the parse is
     * retried on every call, and advanceStep skips step 5 (step 6 for the second statement).
     */
    public Statement getStatement1() {
        if (statement1 == null) {
            RemoteConfig config = RemoteConfig.getInstance();
            statement1 = StatementParser.parse(config.getString("onboarding_v4_statement1"));
        }

        return statement1;
    }

    public Statement getStatement2() {
        if (statement2 == null) {
            RemoteConfig config = RemoteConfig.getInstance();
            statement2 = StatementParser.parse(config.getString("onboarding_v4_statement2"));
        }

        return statement2;
    }

    /** The statement of the statement step on screen: step 6 shows the second, step 5 the first. */
    public Statement getStatement() {
        // Any step other than 6 falls to the first statement.
        return currentStep == 6 ? getStatement2() : getStatement1();
    }

    /**
     * The categories step's continue: the picked topics' series become the pool the pending series
     * is drawn from, the topics are sent to the backend, and the onboarding moves on.
     */
    public void setCategoriesStepDone(Set<Category> categories) {
        // Each picked category adds its series ids to the pending-series pool; a category with an
        // empty list adds none.
        List<Category> picked = new ArrayList<>(categories);
        for (Category category : picked) {
            topicIds.addAll(category.series);
        }
        ((AnalyticsTracker2) onboardingRepository).saveCategories(new ItemList2(this, picked));
        // Advances last so that, when the step being left is 1 or 2, the pickRandomSeries run
        // inside advanceStep already sees the new topics.
        advanceStep();
    }

    /**
     * Moves to the next entry of steps and keeps moving while the landing step lacks its content:
     * 5 and 6 need their statements, 7 seriesId, 8 nextSeriesId, 9 pendingSeriesId; every other
     * step is accepted. Example: at step 6 with no seriesId, the loop lands on 7, rejects it, and
     * stops on 8 if nextSeriesId is set, else on 9 or 10. onboardingState receives only the final
     * step, so observers never see skipped ones.
     */
    public void advanceStep() {
        // Index of 999, where any failure lands.
        final int LAST_INDEX = steps.size() - 1;

        try {
            boolean goOne;
            // Moves forward, skipping steps whose content is not available.
            do {
                // Looked up on each pass so the loop continues from the step just rejected; for
                // 999 the next index is out of range and throws.
                int forwardIndex = steps.indexOf(currentStep);
                goOne = true;

                // Called before moving, so it sees the step being left.
                pickRandomSeries();

                currentStep = steps.get(forwardIndex + 1);

                switch (currentStep) {
                    case 5: {
                        if (getStatement1() == null)
                            goOne = false;
                        break;
                    }

                    case 6: {
                        if (getStatement2() == null)
                            goOne = false;
                        break;
                    }

                    case 7: {
                        if (AppUtils.isEmptyText(seriesId))
                            goOne = false;
                        break;
                    }

                    case 8: {
                        if (AppUtils.isEmptyText(nextSeriesId))
                            goOne = false;
                        break;
                    }

                    case 9: {
                        if (AppUtils.isEmptyText(pendingSeriesId))
                            goOne = false;
                    }
                }
            } while (!goOne);
        } catch (Exception ex) {
            // Any exception in the walk, such as moving past 999 or a throwing statement lookup,
            // ends onboarding at 999.
            currentStep = steps.get(LAST_INDEX);
        }

        // Sits after the try, so it also runs when the walk failed.
        onboardingState.setValue(currentStep);
    }

    /**
     * Fragments pair this with markStepShown to act once per step for the life of this view model;
     * this class never removes entries.
     */
    public boolean isStepShown(int step) {
        return shownSteps.contains(step);
    }

    public void markStepShown(int step) {
        shownSteps.add(step);
    }
}
