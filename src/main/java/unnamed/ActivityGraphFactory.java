/*
 * Builds an injected activity's two graphs in order: the retained graph from the retained
 * arguments first, then the view graph from the activity and that retained graph.
 */
package unnamed;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.app.common.inject.view.ViewObjectGraph;

/**
 * Builds the object graphs of one kind of {@link InjectedActivity}.
 */
public interface ActivityGraphFactory {

  RetainedObjectGraph createRetainedGraph(RetainedArguments arguments);

  /**
   * Needs the retained graph built by createRetainedGraph, so that call must come first.
   */
  ViewObjectGraph createViewGraph(InjectedActivity activity, RetainedObjectGraph retainedGraph);
}
