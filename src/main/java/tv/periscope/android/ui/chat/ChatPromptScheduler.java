/*
 * Shows a chat prompt once chat has been quiet for 30 seconds and hides it when activity resumes.
 * Each shown message hides the prompt and restarts the timer. When the timer fires, the runnable
 * shows the prompt only if the session has messages and the user isn't composing, then reschedules
 * itself, so the check repeats every 30 seconds. onChatItemChanged subscribes to the current
 * session's sent-message and composing streams: sending or starting to compose hides the prompt
 * and cancels the timer, and stopping composing restarts it.
 */
package tv.periscope.android.ui.chat;

import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Disposals;
import unnamed.EmptyObserver;
import unnamed.Signal;

public class ChatPromptScheduler {
    public static final Companion Companion = new Companion(null);
    /**
     * 30000 ms of quiet before the prompt may appear.
     */
    private static final long PROMPT_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);

    private final Handler mainHandler;
    private final ChatPromptView viewModule;
    private final CompositeDisposable disposables;
    /**
     * Kept apart from disposables so that clearing on a session change doesn't drop the
     * message-shown listener.
     */
    private final Disposable messageShownSubscription;
    private ChatSession currentChatItem;
    private final Runnable promptRunnable;

    public ChatPromptScheduler(Handler mainHandler, ChatPromptView viewModule, Observable<Signal> onChatMessageShownObservable) {
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        Intrinsics.checkNotNullParameter(viewModule, "viewModule");
        Intrinsics.checkNotNullParameter(onChatMessageShownObservable, "onChatMessageShownObservable");
        this.mainHandler = mainHandler;
        this.viewModule = viewModule;
        this.disposables = new CompositeDisposable();
        Disposable subscribe = onChatMessageShownObservable.subscribe(new Consumer<Signal>() {
            @Override
            public final void accept(Signal message) {
                ChatPromptScheduler.getViewModule(ChatPromptScheduler.this).hide();
                ChatPromptScheduler.schedulePromptFor(ChatPromptScheduler.this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "onChatMessageShownObserv\u2026romptRunnable()\n        }");
        this.messageShownSubscription = subscribe;
        this.promptRunnable = new Runnable() {
            @Override
            public final void run() {
                ChatSession currentChatItem = ChatPromptScheduler.this.getCurrentChatItem();
                // Skipped when there is no session, when it has no messages yet, or when the user
                // is typing; the reschedule below still runs, so the check comes back 30 seconds
                // later.
                if (!(currentChatItem == null || currentChatItem.getMessageCount() <= 0 || currentChatItem.isComposing())) {
                    ChatPromptScheduler.getViewModule(ChatPromptScheduler.this).show();
                }
                ChatPromptScheduler.schedulePromptFor(ChatPromptScheduler.this);
            }
        };
    }

    public static final void hideChatPrompt(ChatPromptScheduler scheduler) {
        scheduler.hidePrompt();
    }

    public static final ChatPromptView getViewModule(ChatPromptScheduler scheduler) {
        return scheduler.viewModule;
    }

    public static final void schedulePromptFor(ChatPromptScheduler scheduler) {
        scheduler.schedulePrompt();
    }

    /**
     * Cancelling the timer keeps the prompt hidden until a new shown message or the end of
     * composing schedules it again.
     */
    private final void hidePrompt() {
        this.viewModule.hide();
        this.mainHandler.removeCallbacks(this.promptRunnable);
    }

    private final void schedulePrompt() {
        // Removing first keeps at most one runnable pending, so each call pushes the prompt a full
        // 30 seconds out instead of adding a second timer.
        this.mainHandler.removeCallbacks(this.promptRunnable);
        this.mainHandler.postDelayed(this.promptRunnable, PROMPT_DELAY_MILLIS);
    }

    /**
     * Removes the pending runnable first so no prompt appears after teardown, then disposes the
     * message-shown subscription and the session subscriptions.
     */
    public final void disposeAll() {
        this.mainHandler.removeCallbacks(this.promptRunnable);
        Disposals.dispose(this.messageShownSubscription);
        Disposals.dispose(this.disposables);
    }

    public ChatSession getCurrentChatItem() {
        return this.currentChatItem;
    }

    public final void onPromptDismissed() {
        hidePrompt();
    }

    public void onChatItemChanged(ChatSession chatItem) {
        // Drops the old session's subscriptions before storing the new session. A null session
        // leaves nothing subscribed; a pending timer still fires, finds no session and only
        // reschedules.
        this.disposables.clear();
        this.currentChatItem = chatItem;
        if (chatItem == null) {
            return;
        }
        this.disposables.add(chatItem.messageSentEvents().doOnNext(new Consumer<Signal>() {
            @Override
            public final void accept(Signal it) {
                ChatPromptScheduler.hideChatPrompt(ChatPromptScheduler.this);
            }
        }).subscribeWith(new EmptyObserver<>()));
        this.disposables.add(chatItem.composingChanges().doOnNext(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    ChatPromptScheduler.hideChatPrompt(ChatPromptScheduler.this);
                } else {
                    ChatPromptScheduler.schedulePromptFor(ChatPromptScheduler.this);
                }
            }
        }).subscribeWith(new EmptyObserver<>()));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
