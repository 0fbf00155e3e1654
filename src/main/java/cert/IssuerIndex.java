/*
 * Groups CA certificates by subject name so that findIssuer can look up a certificate's issuer
 * name and return the first grouped certificate whose public key verifies its signature, or null
 * when none does. Equality and hash code follow the grouped map alone.
 */
package cert;

import check.Checks;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerIndex implements IssuerFinder {
   public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

   public IssuerIndex(X509Certificate... caCerts) {
      Checks.checkParam(caCerts, "caCerts");
      LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();

      for (X509Certificate caCert : caCerts) {
         X500Principal subject = caCert.getSubjectX500Principal();

         Checks.checkExpression(subject, "caCert.subjectX500Principal");
         // Certificates sharing a subject go into one insertion-ordered set, and an equal
         // certificate passed twice is kept only once.
         Set<X509Certificate> certSet = map.get(subject);
         if (certSet == null) {
            certSet = new LinkedHashSet<>();
            map.put(subject, certSet);
         }

         certSet.add(caCert);
      }

      this.issuerMap = map;
   }

   @Override
   public final X509Certificate findIssuer(X509Certificate cert) {
      X500Principal issuer = cert.getIssuerX500Principal();
      Set<X509Certificate> candidates = this.issuerMap.get(issuer);
      if (candidates != null) {
         for (X509Certificate candidate : candidates) {
            try {
               // verify throws on a signature mismatch or any other failure, and each such failure
               // counts as not-the-issuer, so the first candidate in constructor order that
               // verifies wins.
               cert.verify(candidate.getPublicKey());
               return candidate;
            } catch (Exception e) {
               // not signed by this candidate, try the next one
               continue;
            }
         }
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return !(other instanceof IssuerIndex) ? false : Checks.areEqual(((IssuerIndex) other).issuerMap, this.issuerMap);
      }
   }

   @Override
   public final int hashCode() {
      return this.issuerMap.hashCode();
   }
}
