#!/usr/bin/env python3
"""Makes the app's R nested classes non-final and writes an R for each library package with an R.txt,
its nested classes extending the app's, so library code reading androidx.appcompat.R.attr.x finds the app's ids."""
import os, re, sys

gen, app_pkg, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
t = open(app_r).read()
t = re.sub(r'public static final class (\w+)', r'public static class \1', t)
if 'ColorStateListItem_lStar' in t and 'ColorStateListItem_android_lStar' not in t:
    t = re.sub(r'(public static final int ColorStateListItem_lStar\s*=\s*\d+;)',
               r'\1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;', t, count=1)
open(app_r, 'w').write(t)
app_types = set(re.findall(r'public static class (\w+)', t))
done = {app_pkg}
for d in aars:
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)):
        continue
    m = re.search(r'package="([^"]+)"', open(man).read())
    if not m or m.group(1) in done:
        continue
    pkg = m.group(1); done.add(pkg)
    types = sorted({l.split()[1] for l in open(rtxt) if len(l.split()) > 2} & app_types)
    out = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    body = ''.join(f'  public static class {ty} extends {app_pkg}.R.{ty} {{}}\n' for ty in types)
    open(out, 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
