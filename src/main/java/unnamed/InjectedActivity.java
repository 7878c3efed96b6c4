/*
 * On each creation, fetches the graph factory for its own class, reuses the retained state or
 * builds it from the intent, then builds a fresh view graph on top; call the getters only after
 * onCreate.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.app.common.inject.view.ViewObjectGraph;

/**
 * An activity with object graphs, built by the application graph's factory for its class: the
 * retained graph from its start arguments, kept across recreation, and a view graph for each
 * instance.
 */
public class InjectedActivity extends FragmentActivity {

  private RetainedState retained;
  private ViewObjectGraph viewGraph;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityGraphFactory factory = ObjectGraphs.get().getActivityGraphFactory(getClass());
    // Non-null only after a configuration change, when onRetainNonConfigurationInstance handed
    // over the previous state, so start arguments and retained graph stay the same.
    retained = (RetainedState) getLastNonConfigurationInstance();
    if (retained == null) {
      RetainedArguments arguments = new RetainedArguments(getIntent());
      retained = new RetainedState(arguments, factory.createRetainedGraph(arguments));
    }
    // The view graph is rebuilt for each instance because it takes this activity.
    viewGraph = factory.createViewGraph(this, retained.graph);
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    return retained;
  }

  public RetainedArguments getStartArgs() {
    return retained.arguments;
  }

  public ViewObjectGraph getViewObjectGraph() {
    return viewGraph;
  }

  public <T> T getViewSubgraph(Class<T> type) {
    // Throws ClassCastException when the graph does not implement the type.
    return type.cast(viewGraph);
  }

  public <T> T getRetainedSubgraph(Class<T> type) {
    return type.cast(retained.graph);
  }

  private static final class RetainedState {
    final RetainedArguments arguments;
    final RetainedObjectGraph graph;

    RetainedState(RetainedArguments arguments, RetainedObjectGraph graph) {
      this.arguments = arguments;
      this.graph = graph;
    }
  }
}
