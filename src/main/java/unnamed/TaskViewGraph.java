/*
 * Exposes the navigation handler and task dependencies that a subtask's screen needs.
 */
package unnamed;

import com.twitter.onboarding.ocf.NavigationHandler;

/**
 * The view graph of an onboarding subtask's screen.
 */
public interface TaskViewGraph {

  NavigationHandler getNavigationHandler();

  TaskDependencies getTaskDependencies();
}
