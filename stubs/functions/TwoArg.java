// Stand-in for Kotlin's Function2: a callback with two arguments.
package functions;

public interface TwoArg {
   Object invoke(Object first, Object second);
}
